package com.velrovan.hebrewenglishbible.view.bibleProduct

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.PendingScreen
import com.velrovan.hebrewenglishbible.view.composeWith

@Composable fun ProductHome(navController: NavHostController) = PendingScreen("Products") { navController.popBackStack() }
@Composable fun ProductFavourite(navController: NavHostController) = PendingScreen("Favourite Products") { navController.popBackStack() }

/** Opens a kept item of My library (its libraryitem) on this area's own screen. */
fun openFavouriteProduct(mainActivity: MainActivity, navController: NavHostController, item: com.velrovan.hebrewenglishbible.Entity.roomEntity.libraryitem) {
    navController.navigate(com.velrovan.hebrewenglishbible.navigation.Screen.FavouriteDetail.route)
}
