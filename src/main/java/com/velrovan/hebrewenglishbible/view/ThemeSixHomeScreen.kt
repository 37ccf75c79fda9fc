/*
 * Picks and draws the home. When the home theme setting is "seven" it hands over to
 * ThemeSevenHome. Otherwise it lays out a two-column grid of appSections cards under a top bar
 * with menu, search and settings actions. The verse search and the home popup are composed after
 * either home; search opens by setting searchOpen, which VerseSearch watches.
 */
package com.velrovan.hebrewenglishbible.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.R
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.view.home.HomePopup
import com.velrovan.hebrewenglishbible.view.home.appSections

/** Setting: the home theme, "six" (default) or "seven". */
const val HOME_THEME = "home_theme"

/** The home: a way into each section of the app; the theme seven home when that theme is chosen. */
@Composable
fun themesixhomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Read on each composition, so a choice made in themeColorSelectScreen shows on the next
    // visit. Any value other than "seven", unset included, gives theme six.
    if (utils.sharedHelper.getString(mainActivity, HOME_THEME) == "seven") {
        ThemeSevenHome(mainActivity, navController)
    } else {
        Scaffold(topBar = {
            AppTopBar(stringResource(R.string.app_name), actions = {
                HomeAction("Menu", { navController.navigate(Screen.hambarMenuScreen.route) }) {
                    Icon(painterResource(R.drawable.ic_baseline_dehaze_24), null, tint = Color.White)
                }
                HomeAction("Search", { searchOpen.value = true }) {
                    Icon(painterResource(R.drawable.search), null, tint = Color.White)
                }
                HomeAction("Settings", { navController.navigate(Screen.newSettingScreen.route) }) {
                    Icon(painterResource(R.drawable.setting), null, tint = Color.White)
                }
            })
        }) { padding ->
            LazyVerticalGrid(GridCells.Fixed(2), Modifier.padding(padding)) {
                // Each section is a label and a route, laid out two per row.
                items(appSections) { (label, route) ->
                    Card(Modifier.padding(6.dp).fillMaxWidth().clickable { navController.navigate(route) }, elevation = 3.dp) {
                        Text(label, Modifier.padding(18.dp), fontFamily = regularFont)
                    }
                }
            }
        }
    }
    // Both are composed whichever home is shown.
    VerseSearch(mainActivity)
    HomePopup(mainActivity)
}

@Composable
internal fun HomeAction(description: String, onClick: () -> Unit, icon: @Composable () -> Unit) {
    // The icons passed in are drawn with a null content description, so the button's semantics
    // carry the description for screen readers.
    IconButton(onClick = onClick, modifier = Modifier.semantics { contentDescription = description }, content = icon)
}
