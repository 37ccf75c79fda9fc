/*
 * Destination composable that renders ProductHome, handing over only the host controller so that
 * screen can navigate.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.view.bibleProduct.ProductHome

@Composable
fun ProductHomeRoute(
    navController: NavHostController
) {
    ProductHome(navController)
}
