/*
 * Shows the nearby church description page for this route. invoke gives description_page only the
 * held main activity and NavHostController and reads no route arguments.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.nearbychurch.description_page

internal class NearbyChurchDescriptionDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        description_page(mainActivity = mainActivity, navController = navController)
    }
}
