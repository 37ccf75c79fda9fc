/*
 * Menu destination that writes shared fields on utils, resets the one-time-call flag and demo URL,
 * then draws menuscreenHome with a remembered text state.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.menuscreenHome
import com.velrovan.hebrewenglishbible.view.setDemourl
import com.velrovan.hebrewenglishbible.view.setOneTimeCall
import com.velrovan.hebrewenglishbible.view.utils

@Composable
fun MenuScreenRoute(
    navController: NavHostController,
    mainActivity: MainActivity
) {
    // These side effects run on every recomposition of this route, not once per visit.
    utils.readingplanScreenHandler = Screen.hambarMenuScreen.route
    utils.screenBackHandler = "Menu"
    setOneTimeCall(false)
    utils.screenBackCondition ="menuscreenHome"
    // Starts empty and survives recomposition; menuscreenHome receives the holder itself, not its
    // value.
    val check = remember { mutableStateOf("") }

    setDemourl("")
    menuscreenHome(navController, mainActivity,check)
}
