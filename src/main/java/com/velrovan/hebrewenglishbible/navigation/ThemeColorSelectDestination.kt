/*
 * Hooks the theme color selection screen into navigation: an instance stores the activity and
 * controller, and calling it composes themeColorSelectScreen with both, without forwarding its own
 * two arguments.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.themeColorSelectScreen

class ThemeColorSelectDestination(private val mainActivity: MainActivity,
                                  private val navController: NavHostController
                              ) {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Argument order is activity then controller, matching the constructor.
        themeColorSelectScreen(mainActivity, navController)


    }

}
