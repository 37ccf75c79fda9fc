/*
 * Composable navigation destination that forwards the activity and nav controller it holds to the
 * alarm trigger screen.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity

internal class AlarmTriggerContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Nothing is written to utils first, so the screen sees whatever back-handling values an
        // earlier destination left behind.
        com.velrovan.hebrewenglishbible.view.AlarmScreens.alarmTriggerScreen(
            mainActivity,
            navController
        )
    }
}
