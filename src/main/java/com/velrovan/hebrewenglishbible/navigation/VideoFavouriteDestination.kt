/*
 * Opens the favourite video player as a navigation entry, first recording this route and a back
 * condition in utils and reading two route strings, then composing favvideoplaydemo with the
 * stored activity and controller.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.utils
import com.velrovan.hebrewenglishbible.view.video.favvideoplaydemo

class VideoFavouriteDestination(private val mainActivity: MainActivity,
                                private val navController: NavHostController) {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // These calls run on every recomposition, not once per visit, since no effect wraps them.
        utils.setReadingplanScreenHandler(Screen.videofav.route)
        utils.setScreenBackCondition("videofavScreen")
        // The entry must carry an arguments bundle or !! throws; a missing key instead yields the
        // text "null" via toString.
        val videoimage = backStackEntry.arguments!!.getString("videoimage").toString()
        val idofvideo = backStackEntry.arguments!!.getString("id").toString()

        favvideoplaydemo(mainActivity, navController)


    }

}
