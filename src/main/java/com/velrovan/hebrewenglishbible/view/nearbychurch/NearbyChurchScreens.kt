package com.velrovan.hebrewenglishbible.view.nearbychurch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.PendingScreen
import com.velrovan.hebrewenglishbible.view.composeWith

data class Church(val id: String, val chruch_name: String, val chruch_description: String, val chruch_address: String, val phone: String, val landline: String, val distance: String)
var favSelectedItem: Church? = null
@Composable fun FHomeScreen(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Nearby Churches") { navController.popBackStack() }
@Composable fun description_page(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Church") { navController.popBackStack() }
@Composable fun nearbychurchDescriptionFromMyLib(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Church") { navController.popBackStack() }

/** Opens a kept item of My library (its libraryitem) on this area's own screen. */
fun openFavouriteChurch(mainActivity: MainActivity, navController: NavHostController, item: com.velrovan.hebrewenglishbible.Entity.roomEntity.libraryitem) {
    navController.navigate(com.velrovan.hebrewenglishbible.navigation.Screen.nearbychurchDescriptionFromMyLib.route)
}
