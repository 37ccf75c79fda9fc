/*
 * Renders the miracle prayers home screen: it saves Screen.miracelHome.route and the
 * "miracleprayerhome" tag through utils, then calls MiraclePrayers with the activity and nav
 * controller.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.MiraclePrayers
import com.velrovan.hebrewenglishbible.view.utils

internal class MiraclePrayersDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry){
        utils.setReadingplanScreenHandler(Screen.miracelHome.route)
        // Both utils calls run before MiraclePrayers draws, and again on every recomposition of
        // Content.
        utils.setScreenBackCondition("miracleprayerhome")

        MiraclePrayers(activity = mainActivity, navController = navController)
    }
}
