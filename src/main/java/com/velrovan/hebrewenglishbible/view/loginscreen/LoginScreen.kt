/*
 * Shows either the signed-in account or an email and password form, and the remembered user state
 * in loginscreen chooses between them. The form keeps its own field, mode and message state. A
 * successful sign-in hands the trimmed email back through onSignedIn, which sets user and swaps
 * the form for the account view. Deleting the account clears user, so the form comes back. The
 * close button and the account top bar's back action both pop the back stack.
 */
package com.velrovan.hebrewenglishbible.view.loginscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.R
import com.velrovan.hebrewenglishbible.stubs.auth.AuthService
import com.velrovan.hebrewenglishbible.view.AppTopBar
import com.velrovan.hebrewenglishbible.view.themeColor

/** Sign in and sign up with email and password; signed in, the account with "Delete Account". */
@Composable
fun loginscreen(mainActivity: MainActivity, navController: NavHostController) {
    // AuthService.currentUser is read only on first composition; after that, user changes only
    // through the two assignments in this file.
    var user by remember { mutableStateOf(AuthService.currentUser) }
    Column(Modifier.fillMaxSize().background(themeColor.value)) {
        // The value is copied into a local val so it can be smart cast to non-null, which a
        // delegated var does not allow.
        val account = user
        if (account != null) {
            AppTopBar("Account", { navController.popBackStack() }, { AccountBackArrow() })
            Text("Signed in as $account", Modifier.padding(16.dp), Color.White)
            Button({ AuthService.deleteAccount(); user = null }, Modifier.padding(16.dp)) {
                with(DeleteAccountLabel) { invoke() }
            }
        } else SignInForm(navController) { user = it }
    }
}

@Composable
private fun SignInForm(navController: NavHostController, onSignedIn: (String) -> Unit) {
    // When signUp is false the button signs in, and when true it creates an account. An empty
    // message hides the result line.
    var signUp by remember { mutableStateOf(false) }
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var message by remember { mutableStateOf("") }
    Column {
        IconButton({ navController.popBackStack() }, Modifier.semantics { contentDescription = "close" }) {
            CloseIcon()
        }
        SpaceAboveLogo(null)
        Box(Modifier.size(96.dp).align(Alignment.CenterHorizontally)) {
            LogoImage(R.drawable.popup_backupimage)
        }
        SpaceBelowLogo(null)
        Column(Modifier.padding(horizontal = 24.dp)) {
            val title = if (signUp) "Sign Up" else "Sign In"
            // One loop draws both fields. The secret flag chooses which state the field reads and
            // writes, and masks the password.
            for ((label, secret) in listOf("Email" to false, "Password" to true)) {
                OutlinedTextField(
                    if (secret) password else email, { if (secret) password = it else email = it },
                    label = { Text(label, color = Color.White) },
                    placeholder = { TypeHerePlaceholder() },
                    visualTransformation = if (secret) PasswordVisualTransformation() else VisualTransformation.None
                )
            }
            if (message.isNotEmpty()) Text(message, color = Color.White)
            SpaceAboveSubmit(null)
            Button({
                // Only the email is trimmed, so spaces around the password count as typed.
                val address = email.trim()
                // The branches are checked in order. AuthService.signUp is called only in sign-up
                // mode, and on success the form switches back to sign-in. signIn is tried only in
                // sign-in mode, and on success the message is cleared and the address goes to
                // onSignedIn.
                message = when {
                    signUp && AuthService.signUp(address, password) -> { signUp = false; "Account created, please sign in" }
                    signUp -> "This email can't be signed up"
                    AuthService.signIn(address, password) -> { onSignedIn(address); "" }
                    else -> "Wrong email or password"
                }
            }) { Text(title) }
            // Switching mode also clears the message, so an old result doesn't stay on screen.
            TextButton({ signUp = !signUp; message = "" }) {
                Text(if (signUp) "Have an account? Sign In" else "New here? Sign Up", color = Color.White)
            }
        }
    }
}
