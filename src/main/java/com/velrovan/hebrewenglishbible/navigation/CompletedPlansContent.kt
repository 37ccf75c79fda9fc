/*
 * Composable navigation destination for completed reading plans. On each composition it writes the
 * completedPlans route into the same four utils values that the active-plan destination sets, then
 * draws completedPlans with the stored activity and controller.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.readingplans.completedPlans
import com.velrovan.hebrewenglishbible.view.utils

internal class CompletedPlansContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Because each of the four setters gets this route, the last reading-plan destination
        // composed decides what these shared values hold.
        utils.setReadingplanScreenHandler(Screen.completedPlans.route)
        utils.setVersereadscreenvalue(Screen.completedPlans.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.completedPlans.route)
        utils.setReadingplan_search_screen_backHandler(Screen.completedPlans.route)

        completedPlans(mainActivity, navController)

    }
}
