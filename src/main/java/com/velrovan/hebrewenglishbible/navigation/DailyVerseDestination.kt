/*
 * Renders the daily verse screen for its route: on each composition it records this route and a
 * back-condition tag through utils, then hands the activity and nav controller to daily_verse.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.daily_verse
import com.velrovan.hebrewenglishbible.view.utils

internal class DailyVerseDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry){
        //to save the current route
        utils.setReadingplanScreenHandler(Screen.daily_verse.route)
        // This runs in the composable body, so it repeats on every recomposition, not just once
        // per navigation.
        utils.setScreenBackCondition("DailyVersScreen")
        daily_verse(mainActivity,navController)


    }
}
