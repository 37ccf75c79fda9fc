/*
 * Composes the splash animation screen, AnimationScreen, as a navigation destination. invoke
 * records the splash route and the tag "SplashScreen" in the shared utils fields, then composes
 * the animation with the controller and the activity. These writes repeat on each recomposition,
 * so the fields name the splash screen for as long as it is the one composing. Tracing runs only
 * while a trace is in progress.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.AnimationScreen
import com.velrovan.hebrewenglishbible.view.utils

internal class SplashDestination(private val navController: NavHostController, private val mainActivity: MainActivity) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                2054342934,
                changed,
                -1,
                "com.velrovan.hebrewenglishbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:434)"
            )
        }

        // The state is set before AnimationScreen runs, so any navigation that screen starts
        // happens while utils still names the splash route.
        utils.readingplanScreenHandler = Screen.splash.route
        utils.screenBackCondition = "SplashScreen"
        AnimationScreen(
            navController,
            mainActivity,
            composer,
            72
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
