/*
 * Composable navigation destination that passes its stored activity and nav controller directly to
 * the alarm home screen.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity

internal class AlarmHomeContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The transition scope and back-stack entry stay here; only the activity and controller
        // reach the screen.
        com.velrovan.hebrewenglishbible.view.AlarmScreens.alarmHomeScreen(
            mainActivity,
            navController
        )
    }
}
