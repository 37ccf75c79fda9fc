package com.velrovan.hebrewenglishbible.view.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.PendingScreen
import com.velrovan.hebrewenglishbible.view.composeWith

@JvmField var findPrevious_Screen = ""
fun setFindPrevious_Screen(route: String) { findPrevious_Screen = route }
@Composable fun quotes(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Quotes") { navController.popBackStack() }
@Composable fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, index: String) = PendingScreen("Favourite Quotes") { navController.popBackStack() }
@Composable fun singleimage(index: String, activity: MainActivity, navController: NavHostController, value: String, id: String) = PendingScreen("Image") { navController.popBackStack() }

/** Opens a kept item of My library (its libraryitem) on this area's own screen. */
fun openFavouriteImage(mainActivity: MainActivity, navController: NavHostController, item: com.velrovan.hebrewenglishbible.Entity.roomEntity.libraryitem) {
    navController.navigate(com.velrovan.hebrewenglishbible.navigation.Screen.wallapaperfav.withArgs(0))
}
