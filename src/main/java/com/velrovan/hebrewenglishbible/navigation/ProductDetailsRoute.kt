/*
 * Destination composable that renders ProductDetails with only the host controller, passing no
 * activity or route arguments.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.view.bibleProduct.ProductDetails

@Composable
fun ProductDetailsRoute(
    navController: NavHostController
) {
    ProductDetails(navController)
}
