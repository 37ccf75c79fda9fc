/*
 * Composable navigation destination for onboarding: it stores the onboard route as the
 * reading-plan handler, sets the back condition, then draws the onboarding screen.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.utils

/**
 * The constructor takes the nav controller before the activity, the reverse of its sibling
 * destinations, so callers must pass arguments in this order.
 */
internal class OnboardingContent(
    private val navController: NavHostController
    ,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.onboard.route)
        // The back condition here is the literal "SplashScreen", not a Screen route.
        utils.setScreenBackCondition("SplashScreen")
        com.velrovan.hebrewenglishbible.view.onboarding(navController,mainActivity)


    }
}
