/*
 * Composes the terms-and-conditions screen as a navigation destination. invoke stores the terms
 * route in findPrevious_Screen and in utils.readingplanScreenHandler, and sets screenBackCondition
 * to "termsandConditionScreen". It then composes TermsandCondition. The three writes finish before
 * the screen composes, so their order among themselves has no effect on what the screen reads.
 * Tracing runs only while a trace is in progress.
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
import com.velrovan.hebrewenglishbible.view.TermsandCondition
import com.velrovan.hebrewenglishbible.view.image.findPrevious_Screen
import com.velrovan.hebrewenglishbible.view.utils

internal class TermsAndConditionDestination(private val navController: NavHostController, private val mainActivity: MainActivity) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * The back-stack arguments are not read; the screen depends only on the controller, the
     * activity and the shared fields written below.
     */
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                -687537001,
                changed,
                -1,
                "com.velrovan.hebrewenglishbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:443)"
            )
        }

        // Setting findPrevious_Screen here, as the privacy destination also does, lets code that
        // reads this field tell which of the two legal screens was composed last.
        findPrevious_Screen = Screen.termsandCondition.route
        utils.readingplanScreenHandler = Screen.termsandCondition.route
        utils.screenBackCondition = "termsandConditionScreen"
        TermsandCondition(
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
