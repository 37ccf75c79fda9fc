/*
 * Composes the video player screen, videoplaydemo, as a navigation destination, using route
 * arguments taken from the back-stack entry. invoke first records the video route and the tag
 * "videoplay" in the shared utils fields. It then reads the arguments from the entry's bundle and
 * passes the index and category name, together with the activity and controller, to the player.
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
import com.velrovan.hebrewenglishbible.view.utils
import com.velrovan.hebrewenglishbible.view.video.videoplaydemo

internal class VideoPlayDestination(private val mainActivity: MainActivity, private val navController: NavHostController) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                1881864573,
                changed,
                -1,
                "com.velrovan.hebrewenglishbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:354)"
            )
        }
        utils.readingplanScreenHandler = Screen.videoplay.route
        utils.screenBackCondition = "videoplay"
        // Each read uses !!, so a missing arguments bundle throws before the player composes. A
        // missing key, by contrast, yields null from getString.
        val index = backStackEntry.arguments!!.getString("index")
        val id = backStackEntry.arguments!!.getString("video_id")
        val categoryName = backStackEntry.arguments!!.getString("category_name1")
        // index and categoryName are passed as nullable strings without toString. Unlike the
        // feedback destination, a missing value therefore reaches videoplaydemo as null rather
        // than the text "null".
        videoplaydemo(
            mainActivity,
            navController,
            index,
            categoryName,
            composer,
            72
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
