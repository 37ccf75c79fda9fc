package com.velrovan.hebrewenglishbible.view.wallpaper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.PendingScreen
import com.velrovan.hebrewenglishbible.view.composeWith

fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, index: String, composer: Composer, changed: Int) =
    composeWith(composer, changed) { PendingScreen("Favourite Wallpapers") { navController.popBackStack() } }
