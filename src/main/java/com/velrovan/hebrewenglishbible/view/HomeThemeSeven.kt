/*
 * Lays out a Scaffold whose top bar, bottom bar and body all move the user on through
 * navController. Each action pushes its route, except Search. Search stays on this screen and only
 * sets the shared searchOpen flag. The body lists every entry of appSections as a themed card,
 * with the entry's label as its text and its route as the tap target. themeColor is read for both
 * the bottom bar and the cards, so changing its value recolours them together.
 */
package com.velrovan.hebrewenglishbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomAppBar
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.R
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.view.home.appSections

/** The home of theme seven: menu, images and settings above, home, reading and verse search below. */
@Composable
internal fun ThemeSevenHome(mainActivity: MainActivity, navController: NavHostController) {
    val icons = `ComposableSingletons$ThemeSeventHomeScreenKt`
    Scaffold(
        topBar = {
            AppTopBar(stringResource(R.string.app_name), actions = {
                HomeAction("Menu", { navController.navigate(Screen.hambarMenuScreen.route) }, icons.menuIcon)
                HomeAction("Images", { navController.navigate(Screen.imagecategory.route) }, icons.imagesIcon)
                HomeAction("Settings", { navController.navigate(Screen.newSettingScreen.route) }, icons.settingsIcon)
            })
        },
        bottomBar = {
            BottomAppBar(backgroundColor = themeColor.value) {
                Row(Modifier.fillMaxWidth(), Arrangement.SpaceEvenly, Alignment.CenterVertically) {
                    // launchSingleTop keeps repeated Home taps from stacking copies of the
                    // destination when it is already on top; every other action here pushes a new
                    // entry on each tap.
                    HomeAction("Home", { navController.navigate(Screen.themesixhomeScreen.route) { launchSingleTop = true } }, icons.homeIcon)
                    // The white circular background sets Read apart from its two neighbours in the
                    // evenly spaced row.
                    Box(Modifier.background(Color.White, CircleShape)) {
                        HomeAction("Read", { navController.navigate(Screen.bibleListScreen.route) }, icons.readIcon)
                    }
                    HomeAction("Search", { searchOpen.value = true }, icons.searchIcon)
                }
            }
        }
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            // Each entry is destructured into its first two components, so it must give the label
            // as component1 and the route as component2.
            items(appSections) { (label, route) ->
                Card(Modifier.padding(6.dp).fillMaxWidth().clickable { navController.navigate(route) }, backgroundColor = themeColor.value) {
                    Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(label, Modifier.weight(1f), Color.White, fontFamily = regularFont)
                        ComposableSingletonsThemeSeventHomeScreen.playIcon()
                    }
                }
            }
        }
    }
}
