/*
 * Presents the reset screen as a navigation entry, holding the activity and controller and calling
 * resetScreen with them on every composition of the entry.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.resetScreen

class ResetDestination(private val mainActivity: MainActivity,
                       private val navController: NavHostController
                              ) {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The call sits directly in the composable body, so it runs again on each recomposition of
        // this entry.
        resetScreen(mainActivity, navController)


    }

}
