package com.velrovan.hebrewenglishbible.view.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.PendingScreen
import com.velrovan.hebrewenglishbible.view.composeWith

@Composable fun videocategory(navController: NavHostController, activity: MainActivity) = PendingScreen("Videos") { navController.popBackStack() }
@Composable fun video_show(navController: NavHostController, activity: MainActivity, category_id: String?, category_name: String?) = PendingScreen(category_name.toString()) { navController.popBackStack() }
fun videoplaydemo(mainActivity: MainActivity, navController: NavHostController, index: String?, categoryName: String?, composer: Composer, changed: Int) =
    composeWith(composer, changed) { PendingScreen("Video") { navController.popBackStack() } }
@Composable fun favvideoplaydemo(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Favourite Videos") { navController.popBackStack() }

/** Opens a kept item of My library (its libraryitem) on this area's own screen. */
fun openFavouriteVideo(mainActivity: MainActivity, navController: NavHostController, item: com.velrovan.hebrewenglishbible.Entity.roomEntity.libraryitem) {
    navController.navigate(com.velrovan.hebrewenglishbible.navigation.Screen.videofav.withArgs(item.image.ifEmpty { "none" }, item.key))
}
