/*
 * Hosts the video category route: Content saves Screen.videocategory.route and the "videocategory"
 * tag through utils, then videocategory draws the screen using the nav controller and activity.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.utils
import com.velrovan.hebrewenglishbible.view.video.videocategory

/**
 * The constructor takes the nav controller first and the activity second, the reverse of
 * ImageDestination and the other activity-first classes.
 */
internal class VideoCategoryDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry){
        //to save the current route
        utils.setReadingplanScreenHandler(Screen.videocategory.route)
        utils.setScreenBackCondition("videocategory")
        videocategory(navController = navController, activity = mainActivity)
    }
}
