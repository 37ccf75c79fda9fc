/*
 * Composes the calendar screen, sample_calendar, as a navigation destination. On each call, invoke
 * first writes the calendar route and the back tag into the shared utils fields and clears
 * calenderAppinfocall. Only then does it compose the calendar, so that screen sees this state from
 * its first composition. The trace start and end calls are made only while a trace is in progress.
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
import com.velrovan.hebrewenglishbible.view.calenderAppinfocall
import com.velrovan.hebrewenglishbible.view.sample_calendar
import com.velrovan.hebrewenglishbible.view.utils

internal class CalendarDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1876329575,
                changed,
                -1,
                "com.velrovan.hebrewenglishbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:458)"
            )
        }

        utils.readingplanScreenHandler = Screen.CalendarScreen.route
        utils.screenBackCondition = "CalendarScreen"
        // This flag is reset to false on every composition of the destination, so the calendar
        // never starts with a true value left over from another screen.
        calenderAppinfocall = false
        // The activity is passed before the controller here, which is the reverse of the order
        // used by the about-us, feedback, privacy, splash and terms calls.
        sample_calendar(
            mainActivity,
            navController,
            composer,
            72
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
