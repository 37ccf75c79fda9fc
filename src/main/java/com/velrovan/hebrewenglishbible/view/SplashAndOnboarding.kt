/*
 * Runs the app's first screens: a splash that fades in and then routes onward, and a short
 * onboarding. ONBOARDING_DONE links the two: onboarding sets it on its last page, and the splash
 * reads it to choose between onboarding and the home. Each screen removes itself from the back
 * stack when it leaves, so Back from the home does not return to either.
 */
package com.velrovan.hebrewenglishbible.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.R
import com.velrovan.hebrewenglishbible.navigation.Screen
import kotlinx.coroutines.delay

/** Setting: set once the onboarding has been gone through. */
const val ONBOARDING_DONE = "onboarding_done"

/** The splash: fades in, then goes on to the onboarding on the first start and to the home later. */
fun AnimationScreen(navController: NavHostController, mainActivity: MainActivity, composer: Composer, changed: Int) =
    composeWith(composer, changed) {
        // Starts false, so the first frame is transparent; turning it true animates alpha from 0
        // to 1 over 800 ms.
        var shown by remember { mutableStateOf(false) }
        val alpha by animateFloatAsState(if (shown) 1f else 0f, tween(800), label = "splash")
        // Runs once when the splash enters composition. Setting shown starts the fade, and the
        // 1500 ms wait lets the fade finish before the splash leaves.
        LaunchedEffect(Unit) {
            shown = true
            delay(1500)
            // Sets popupAfterSplash on the home view model before leaving the splash.
            mainActivity.homeViewmodelObj.popupAfterSplash.value = true
            // Onboarding is chosen unless ONBOARDING_DONE reads true.
            val next = if (utils.sharedHelper.getBoolean(mainActivity, ONBOARDING_DONE)) Screen.themesixhomeScreen else Screen.onboard
            // popUpTo with inclusive removes the splash entry itself, so Back from the next screen
            // does not come back to it.
            navController.navigate(next.route) { popUpTo(Screen.splash.route) { inclusive = true } }
        }
        Column(
            Modifier.fillMaxSize().background(themeColor.value).alpha(alpha),
            Arrangement.Center, Alignment.CenterHorizontally
        ) {
            Image(painterResource(R.drawable.popup_backupimage), null, Modifier.size(120.dp))
            Text(stringResource(R.string.app_name), color = Color.White, fontSize = 26.sp, fontFamily = regularFont)
        }
    }

/**
 * One entry per page; their count decides which page is last.
 */
private val onboardingPages = listOf(
    "Read the Bible in Hebrew and English, verse by verse.",
    "Follow reading plans, save verses and get a verse every day.",
    "Prayers, praises, stories, images, videos and music in one place."
)

/** The first start's pages; its last button ends at the home. */
@Composable
fun onboarding(navController: NavHostController, mainActivity: MainActivity) {
    // Zero-based page index. It only grows, so there is no way back to an earlier page.
    var page by remember { mutableIntStateOf(0) }
    Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(stringResource(R.string.app_name), fontSize = 24.sp, color = themeColor.value, fontFamily = regularFont)
        Spacer(Modifier.height(24.dp))
        Text(onboardingPages[page], textAlign = TextAlign.Center, fontFamily = regularFont)
        Spacer(Modifier.height(24.dp))
        // With three pages the last is index 2, where the button turns into Get Started.
        val last = page == onboardingPages.lastIndex
        Button(onClick = {
            if (!last) page++
            else {
                // The flag is saved before navigating, so the next splash goes straight home; the
                // onboarding entry is popped as it leaves.
                utils.sharedHelper.putBoolean(mainActivity, ONBOARDING_DONE, true)
                navController.navigate(Screen.themesixhomeScreen.route) { popUpTo(Screen.onboard.route) { inclusive = true } }
            }
        }) { Text(if (last) "Get Started" else "Next") }
    }
}
