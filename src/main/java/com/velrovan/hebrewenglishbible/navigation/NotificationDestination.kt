package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.notificationScreen

/**
 * Notification destination. The constructor order is activity, then controller, matching the call
 * below. BibleStoryHomeDestination takes them reversed, so check the order when wiring.
 */
class NotificationDestination(private val mainActivity: MainActivity,
                              private val navController: NavHostController
                              ) {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        notificationScreen(mainActivity, navController)


    }

}
