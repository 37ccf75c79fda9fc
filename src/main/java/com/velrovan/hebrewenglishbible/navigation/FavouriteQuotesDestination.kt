/*
 * Shows the favourite quotes screen for an indexed route. Before composing favouritequotes, invoke
 * records the fav route and a back-condition tag in utils.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.image.favouritequotes
import com.velrovan.hebrewenglishbible.view.utils

internal class FavouriteQuotesDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Both utils calls run before the screen is composed and again on every recomposition.
        utils.setReadingplanScreenHandler(Screen.fav.route)
        utils.setScreenBackCondition("FavScreen")
        // The !! throws a NullPointerException if the entry has no arguments bundle. A missing
        // index key still gives the text "null".
        val index = entry.arguments!!.getString("index").toString()

        favouritequotes(
            navController = navController,
            mainActivity = mainActivity,
            index = index,
        )
    }
}
