/*
 * Composes the about-us screen as one destination of the navigation graph. The navigation host
 * calls invoke with the animation scope, the back-stack entry, the composer and the change flags.
 * Before AboutUs is composed, invoke records this destination in two shared fields on utils:
 * readingplanScreenHandler and screenBackCondition. These writes repeat on every recomposition, so
 * the fields name whichever destination composed last.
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
import com.velrovan.hebrewenglishbible.view.AboutUs
import com.velrovan.hebrewenglishbible.view.utils

internal class AboutUsDestination(private val navController: NavHostController, private val mainActivity: MainActivity) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * The trace start and end calls are both guarded by isTraceInProgress. When no trace is
     * running, the only work done is the two state writes and the AboutUs call.
     */
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                693071999,
                changed,
                -1,
                "com.velrovan.hebrewenglishbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:393)"
            )
        }
        // Both fields are set before AboutUs runs, so while it composes the shared state already
        // names the about-us route and the back tag "AboutUsScreen".
        utils.readingplanScreenHandler = Screen.AboutUs.route
        utils.screenBackCondition = "AboutUsScreen"
        AboutUs(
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
