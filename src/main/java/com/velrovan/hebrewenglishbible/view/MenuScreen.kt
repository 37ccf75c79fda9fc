/*
 * Holds two settable top-level values and draws the menu screen. The list first shows
 * menuScreenHomePopupVerse as a single item, then one tappable row per entry of appSections
 * followed by settingSections. A tap stores the row's label in the caller-owned check state before
 * navigating. The row whose label equals check is drawn in themeColor, so the highlight lasts as
 * long as the caller keeps that state.
 */
package com.velrovan.hebrewenglishbible.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.menuScreenHomePopupVerse
import com.velrovan.hebrewenglishbible.view.home.appSections
import com.velrovan.hebrewenglishbible.view.home.settingSections

@JvmField var oneTimeCall = false
@JvmField var demourl = ""

fun setOneTimeCall(value: Boolean) { oneTimeCall = value }
fun setDemourl(url: String) { demourl = url }

/** The menu: its popup verse, then the sections and settings; check holds the entry last opened. */
@Composable
fun menuscreenHome(navController: NavHostController, mainActivity: MainActivity, check: MutableState<String>) {
    Column {
        AppTopBar("Menu", onBack = { navController.popBackStack() })
        LazyColumn {
            item { menuScreenHomePopupVerse(mainActivity) }
            // Matching is by label, so entries that share a label are highlighted together.
            items(appSections + settingSections) { (label, route) ->
                Text(
                    label,
                    Modifier.fillMaxWidth().clickable { check.value = label; navController.navigate(route) }.padding(16.dp),
                    color = if (check.value == label) themeColor.value else Color.Unspecified,
                    fontFamily = regularFont
                )
                Divider()
            }
        }
    }
}
