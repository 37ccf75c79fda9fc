/*
 * Shows the nearby church description as reached from the library. invoke passes the held main
 * activity and NavHostController to nearbychurchDescriptionFromMyLib and reads no route arguments.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.nearbychurch.nearbychurchDescriptionFromMyLib

internal class NearbyChurchDescriptionFromMyLibDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        nearbychurchDescriptionFromMyLib(mainActivity = mainActivity, navController = navController)
    }
}
