/*
 * Composes the feedback screen as a navigation destination and passes it the name of the screen it
 * was opened from. That name is taken from the back-stack entry's "screenName" argument. Before
 * feedback is composed, invoke records the feedback route and the tag "FeedbackScreen" in the
 * shared utils fields. The trace start and end calls are guarded so they only run while a trace is
 * in progress.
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
import com.velrovan.hebrewenglishbible.view.feedback
import com.velrovan.hebrewenglishbible.view.utils

internal class FeedbackDestination(private val navController: NavHostController, private val mainActivity: MainActivity) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Runs on every composition of this destination, so the shared fields are rewritten each time,
     * not only on the first visit.
     */
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                -860015362,
                changed,
                -1,
                "com.velrovan.hebrewenglishbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:384)"
            )
        }

        utils.readingplanScreenHandler = Screen.feedback.route
        utils.screenBackCondition = "FeedbackScreen"
        // The !! throws a NullPointerException if the entry carries no arguments bundle. If the
        // key is absent, getString returns null, and Kotlin's toString on null gives the text
        // "null". As a result, screenName is never null; a missing argument arrives as "null".
        val screenName = backStackEntry.arguments!!.getString("screenName").toString()
        // fourth argument is left to its default (mask 8)
        feedback(
            navController,
            mainActivity,
            screenName,
            null,
            composer,
            72, 8,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
