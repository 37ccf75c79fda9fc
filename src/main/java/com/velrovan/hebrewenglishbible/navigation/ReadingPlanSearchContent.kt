/*
 * Composable navigation destination for reading-plan search. It writes its own route into three of
 * the reading-plan utils values, then draws readingplansearchScreen with the stored activity and
 * controller.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.readingplans.readingplansearchScreen
import com.velrovan.hebrewenglishbible.view.utils

internal class ReadingPlanSearchContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {

        // The search-screen back handler is not set here, so it keeps whatever route an earlier
        // destination such as ActivePlanContent or CompletedPlansContent stored in it.
        utils.setReadingplanScreenHandler(Screen.readingplansearchScreen.route)
        utils.setVersereadscreenvalue(Screen.readingplansearchScreen.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.readingplansearchScreen.route)

        readingplansearchScreen(mainActivity, navController)

    }
}
