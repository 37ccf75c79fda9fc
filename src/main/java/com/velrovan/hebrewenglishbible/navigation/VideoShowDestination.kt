/*
 * Shows the videos of one category: Content saves the route and the "videoshow" tag, reads the
 * category id and name from the back stack entry, and passes them to video_show.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.utils
import com.velrovan.hebrewenglishbible.view.video.video_show

internal class VideoShowDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry){
        //to save the current route
        utils.setReadingplanScreenHandler(Screen.videoshow.route)
        utils.setScreenBackCondition("videoshow")
        // The !! throws NullPointerException when the entry has no arguments bundle; a missing key
        // still gives a null String?, which is passed on as is.
        val c_id = backStackEntry.arguments!!.getString("category_id")
        val c_name = backStackEntry.arguments!!.getString("category_name")
        video_show(navController = navController, activity = mainActivity, category_id =c_id
            , category_name=c_name )
    }
}
