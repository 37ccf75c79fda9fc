/*
 * Exposes the new settings screen as a navigation entry that keeps the activity and controller
 * from construction and passes them to newSettingScreen whenever it is composed.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.newSettingScreen

class NewSettingDestination(private val mainActivity: MainActivity,
                            private val navController: NavHostController
                              ) {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Nothing from the route is read, so this screen gets the same inputs however it is
        // reached.
        newSettingScreen(mainActivity, navController)


    }

}
