/*
 * Composable navigation destination that passes its stored activity and nav controller to the
 * talk-to-support screen.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity

internal class TalkToSupportContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Nothing is written to utils first, so back handling relies on values an earlier
        // destination set.
        com.velrovan.hebrewenglishbible.view.talktosupport(mainActivity, navController)

    }
}
