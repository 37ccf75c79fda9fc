/*
 * Builds the settings area: a menu of links, the theme and rating screens, the reset flow, and the
 * text and feedback pages. LinkList and TextPage are the two shapes most screens here reuse.
 * sendEmail is the one way out to a mail app, for both support and feedback. Choices are written
 * to the settings through utils.sharedHelper, and loadThemeColor follows each theme colour change.
 * Screens pass their own name as the feedback argument, so it ends up in the email subject.
 */
package com.velrovan.hebrewenglishbible.view

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.R
import com.velrovan.hebrewenglishbible.data.AppDatabase
import com.velrovan.hebrewenglishbible.getNonScaledSp
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.readingplan_reminder.DAILY_ID
import com.velrovan.hebrewenglishbible.readingplan_reminder.cancelReminder

/** The app's page in the store, opened by four or five stars. */
const val STORE_URL = "https://play.google.com/store/apps/details?id=com.velrovan.hebrewenglishbible"

/**
 * Each entry is a name shown to the user and the hex string saved under THEME_COLOR; the hex is
 * parsed for both the swatch and the check mark.
 */
private val themeColors = listOf(
    "Blue" to "#233E86", "Green" to "#2E7D5B", "Maroon" to "#8E3B46",
    "Purple" to "#6A4C93", "Charcoal" to "#3C3C3C", "Teal" to "#00695C"
)

/** A screen listing entries that each open a route. */
@Composable
private fun LinkList(title: String, navController: NavHostController, entries: List<Pair<String, String>>) {
    Column {
        AppTopBar(title, { navController.popBackStack() })
        LazyColumn {
            // Each entry is a label and a route. A tap navigates to that route, which may carry an
            // argument, as the Feedback entry's does.
            items(entries) { (label, route) ->
                Text(label, Modifier.fillMaxWidth().clickable { navController.navigate(route) }.padding(16.dp), fontFamily = regularFont)
                Divider()
            }
        }
    }
}

/** A screen showing one text. */
@Composable
private fun TextPage(title: String, navController: NavHostController, text: String) {
    Column {
        AppTopBar(title, { navController.popBackStack() })
        // The text scrolls on its own under a fixed top bar.
        Text(text, Modifier.verticalScroll(rememberScrollState()).padding(16.dp), fontFamily = regularFont)
    }
}

/**
 * ACTION_SENDTO with a mailto: URI lets only email apps take the intent. Subject and body go in as
 * extras, and the body is empty unless given.
 */
private fun sendEmail(mainActivity: MainActivity, to: String, subject: String, text: String = "") =
    mainActivity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$to"))
        .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, text))

/**
 * The settings menu. Feedback carries "Settings" as its argument, so that name appears in the
 * email subject.
 */
@Composable
fun newSettingScreen(mainActivity: MainActivity, navController: NavHostController) = LinkList(
    "Settings", navController, listOf(
        "Theme Colour" to Screen.themeColorSelectScreen.route,
        "Font Decoration" to Screen.fontDecorationScreen.route,
        "Notifications" to Screen.notificationScreen.route,
        "Notification History" to Screen.NotificationHistory.route,
        "Rate Us" to Screen.rateusscreen.route,
        "Reset" to Screen.resetScreen.route,
        "Privacy & Terms" to Screen.settingMenuprivacyandterms.route,
        "About Us" to Screen.AboutUs.route,
        "Feedback" to Screen.feedback.withArgs("Settings"),
        "Talk to Support" to Screen.talktosupport.route,
        "App Activity" to Screen.AppActivity.route,
        "Subscription" to Screen.subscription.route,
        "Sign In" to Screen.loginscreen.route,
    )
)

/** The theme colours of the top bars and the home theme, each kept in the settings. */
@Composable
fun themeColorSelectScreen(mainActivity: MainActivity, navController: NavHostController) {
    // An unset value falls back to "six", which matches themesixhomeScreen drawing theme six for
    // anything but "seven".
    var home by remember { mutableStateOf(utils.sharedHelper.getString(mainActivity, HOME_THEME) ?: "six") }
    Column {
        AppTopBar("Theme Colour", { navController.popBackStack() }, `ComposableSingletons$ThemeColorSelectScreenKt`.backArrow)
        LazyColumn {
            items(themeColors) { (name, hex) ->
                val color = Color(android.graphics.Color.parseColor(hex))
                Row(Modifier.fillMaxWidth().clickable {
                    // The hex is saved first and loadThemeColor is called after, so the call runs
                    // with the new choice already stored.
                    utils.sharedHelper.putString(mainActivity, THEME_COLOR, hex)
                    loadThemeColor(mainActivity)
                }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.size(28.dp).background(color))
                    // The check mark compares themeColor.value with this row's colour, so it moves
                    // only when themeColor.value changes, not when the string is saved.
                    Text(name + if (themeColor.value == color) "  ✓" else "", Modifier.padding(start = 12.dp), fontFamily = regularFont)
                }
            }
            items(listOf("six", "seven")) { theme ->
                Text("Home theme $theme" + if (home == theme) "  ✓" else "", Modifier.fillMaxWidth().clickable {
                    // Saved, and also mirrored into home so the check mark moves at once; the home
                    // screen reads the setting when it is next composed.
                    utils.sharedHelper.putString(mainActivity, HOME_THEME, theme)
                    home = theme
                }.padding(16.dp), fontFamily = regularFont)
            }
        }
    }
}

/** Four or five stars open the app's store page, fewer the feedback screen. */
@Composable
fun rateusscreen(mainActivity: MainActivity, navController: NavHostController) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        AppTopBar("Rate Us", { navController.popBackStack() })
        Text("How do you like the app?", Modifier.padding(24.dp), fontSize = utils.rateus_content.getNonScaledSp(), fontFamily = regularFont)
        Row {
            // Stars 4 and 5 open STORE_URL in whatever app takes a VIEW intent; stars 1 to 3 open
            // feedback tagged "Rate Us".
            for (stars in 1..5) IconButton({
                if (stars >= 4) mainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL)))
                else navController.navigate(Screen.feedback.withArgs("Rate Us"))
            }) { Icon(Icons.Filled.Star, "$stars stars", tint = themeColor.value) }
        }
    }
}

/** After a confirmation, cancels the reminders' alarms and clears the app's settings and everything kept in its database. */
@Composable
fun resetScreen(mainActivity: MainActivity, navController: NavHostController) {
    // True shows the confirmation dialog; nothing is cleared until Yes, reset is pressed.
    var confirm by remember { mutableStateOf(false) }
    Column {
        AppTopBar("Reset", { navController.popBackStack() })
        Text("Reset clears your settings and all you kept in the app.", Modifier.padding(16.dp), fontFamily = regularFont)
        Button({ confirm = true }, Modifier.padding(16.dp)) { Text("Reset App") }
    }
    // Order inside Yes, reset matters. Reminder ids are read and their alarms cancelled, DAILY_ID
    // included, before clearAllTables empties the table they come from. Settings are cleared
    // before loadThemeColor, so it runs on the cleared settings.
    if (confirm) AlertDialog(
        onDismissRequest = { confirm = false },
        title = { Text("Reset the app?") },
        text = { Text("This can't be undone.") },
        confirmButton = {
            TextButton({
                (AppDatabase.get(mainActivity).reminderDao().all().map { it.id } + DAILY_ID).forEach { cancelReminder(mainActivity, it) }
                utils.sharedHelper.clear(mainActivity)
                // Room's clearAllTables empties every table of the database, library items and
                // reminders included.
                AppDatabase.get(mainActivity).clearAllTables()
                loadThemeColor(mainActivity)
                confirm = false
                // Closes the dialog's screen once the reset is done.
                navController.popBackStack()
            }) { Text("Yes, reset") }
        },
        dismissButton = { TextButton({ confirm = false }) { Text("Cancel") } }
    )
}

@Composable
fun settingMenuprivacyandterms(mainActivity: MainActivity, navController: NavHostController) = LinkList(
    "Privacy & Terms", navController,
    listOf("Terms and Conditions" to Screen.termsandCondition.route, "Privacy Policy" to Screen.privacy.route)
)

/** The support email and the feedback form. */
@Composable
fun talktosupport(mainActivity: MainActivity, navController: NavHostController) {
    // The same app address that feedback uses when bit 8 of its default is set.
    val email = stringResource(R.string.app_email)
    Column {
        AppTopBar("Talk to Support", { navController.popBackStack() })
        Text("Write to us at $email", Modifier.padding(16.dp), fontFamily = regularFont)
        Button({ sendEmail(mainActivity, email, "Support") }, Modifier.padding(16.dp)) { Text("Email Support") }
        Button({ navController.navigate(Screen.feedback.withArgs("Talk to Support")) }, Modifier.padding(16.dp)) { Text("Send Feedback") }
    }
}

/**
 * Shows the terms text in a TextPage; Privacypolicy and AboutUs below follow the same shape.
 */
fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity, composer: Composer, changed: Int) =
    composeWith(composer, changed) { TextPage("Terms and Conditions", navController, stringResource(R.string.terms_text)) }

fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity, composer: Composer, changed: Int) =
    composeWith(composer, changed) { TextPage("Privacy Policy", navController, stringResource(R.string.privacy_text)) }

fun AboutUs(navController: NavHostController, mainActivity: MainActivity, composer: Composer, changed: Int) =
    composeWith(composer, changed) {
        // versionName comes from the installed package, so the version shown follows the build.
        val version = mainActivity.packageManager.getPackageInfo(mainActivity.packageName, 0).versionName
        TextPage("About Us", navController, stringResource(R.string.about_text) + "\n\nVersion $version")
    }

/** A message sent by email to toAddress, or to the app's address when bit 8 of default is set; the screen name in its subject. */
fun feedback(navController: NavHostController, mainActivity: MainActivity, screenName: String, toAddress: String?, composer: Composer, changed: Int, default: Int) =
    composeWith(composer, changed) {
        // With default 8 the app address is used, whatever toAddress holds. With default 0 and a
        // null toAddress the recipient is empty.
        val to = if (default and 8 != 0) stringResource(R.string.app_email) else toAddress.orEmpty()
        var message by remember { mutableStateOf("") }
        // Set when Send is pressed on a blank message; any edit clears it.
        var refused by remember { mutableStateOf(false) }
        Column {
            AppTopBar("Feedback", { navController.popBackStack() })
            OutlinedTextField(message, { message = it; refused = false }, Modifier.fillMaxWidth().padding(16.dp), label = { Text("Your message") })
            if (refused) Text("Please write a message first", Modifier.padding(horizontal = 16.dp), Color.Red)
            Button({
                // Whitespace-only messages count as blank and are refused like empty ones.
                refused = message.isBlank()
                // Opened from Settings, the subject reads "Feedback: Settings".
                if (!refused) sendEmail(mainActivity, to, "Feedback: $screenName", message)
            }, Modifier.padding(16.dp)) { Text("Send") }
        }
    }
