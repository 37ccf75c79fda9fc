/*
 * Composable navigation destination that forwards the activity and nav controller it was built
 * with to the privacy and terms settings screen.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity

internal class SettingMenuPrivacyAndTermsContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // No utils values are set before the call, so the screen runs with the back-handling state
        // left by the last destination that set it.
        com.velrovan.hebrewenglishbible.view.settingMenuprivacyandterms(
            mainActivity,
            navController
        )

    }
}
