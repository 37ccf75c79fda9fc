/*
 * Composable navigation destination for the active reading plan. Each time it composes, it writes
 * this screen's route into four reading-plan values on the shared utils object, then draws
 * activePlanScreen with the activity and controller given at construction.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.readingplans.activePlanScreen
import com.velrovan.hebrewenglishbible.view.utils

internal class ActivePlanContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // These setters sit in the composable body, so they run again on every recomposition, not
        // only when the route is first entered.
        utils.setReadingplanScreenHandler(Screen.activePlanScreen.route)
        utils.setVersereadscreenvalue(Screen.activePlanScreen.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.activePlanScreen.route)
        utils.setReadingplan_search_screen_backHandler(Screen.activePlanScreen.route)

        activePlanScreen(mainActivity, navController)

    }
}
