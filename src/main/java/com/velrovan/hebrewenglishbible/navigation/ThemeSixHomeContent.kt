/*
 * Composable navigation destination for the theme six home screen. Before drawing
 * themesixhomeScreen with the stored activity and controller, it sets two back-handling values on
 * utils.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.utils

internal class ThemeSixHomeContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {

        // The back condition receives the Screen route, while the next line gives the back handler
        // a literal "themeSixHomeScreen". These two strings are separate and may not match.
        utils.setScreenBackCondition(Screen.themesixhomeScreen.route)
        utils.setScreenBackHandler("themeSixHomeScreen")

        com.velrovan.hebrewenglishbible.view.themesixhomeScreen(
            mainActivity,
            navController
        )

    }
}
