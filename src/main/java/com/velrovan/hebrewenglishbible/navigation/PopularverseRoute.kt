/*
 * Destination that reads the category and categoryname route arguments and renders popularverse
 * with them.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.Popularverse.popularverse

@Composable
fun PopularverseRoute(
    mainActivity: MainActivity,
    navController: NavHostController,
    backStackEntry: NavBackStackEntry
) {
    // A missing bundle or key yields null, which toString turns into the literal text "null",
    // never an empty value.
    val category = backStackEntry.arguments?.getString("category").toString()
    val categoryname = backStackEntry.arguments?.getString("categoryname").toString()
    popularverse(mainActivity,navController,category,categoryname)
}
