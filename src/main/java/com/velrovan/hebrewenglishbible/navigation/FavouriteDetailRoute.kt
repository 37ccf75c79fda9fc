/*
 * Navigation destination composable that renders FavouriteDetail with the host controller, letting
 * that screen navigate onward.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.view.bibleProduct.FavouriteDetail

@Composable
fun FavouriteDetailRoute(
    navController: NavHostController
) {
    FavouriteDetail(navController)
}
