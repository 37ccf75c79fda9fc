/*
 * Renders the miracle-prayer detail page for one back stack entry. On each run it records this
 * destination in two shared utils fields, reads the index route argument as text, and passes it to
 * MiraclePrayersDetailed along with the activity, the controller and the caller's composer. Trace
 * events bracket this work only while Compose tracing is active. It implements Function4 rather
 * than being composable, so the compiled helper in SetUpNavigation can pass in the current
 * composer and a changed value itself.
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
import com.velrovan.hebrewenglishbible.view.MiraclePrayersDetailed
import com.velrovan.hebrewenglishbible.view.utils

/**
 * Screen content for Screen.description. It shows MiraclePrayersDetailed for the index route
 * argument.
 */
internal class MiraclePrayerDescriptionDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                -328355680,
                changed,
                -1,
                "com.velrovan.hebrewenglishbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:191)"
            )
        }
        // These fields are written before the screen composes, so code that reads them sees this
        // page. The handler gets the pattern "description/{index}", not the filled-in path.
        utils.readingplanScreenHandler = Screen.description.route
        utils.screenBackCondition = "miracleprayerdescription"
        // Here a missing bundle or a missing key never throws. Both give the text "null", which
        // MiraclePrayersDetailed then receives as the index.
        val index = backStackEntry.arguments?.getString("index").toString()
        MiraclePrayersDetailed(
            mainActivity,
            navController,
            index,
            composer,
            72
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
