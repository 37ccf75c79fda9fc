package com.velrovan.hebrewenglishbible.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.PendingScreen
import com.velrovan.hebrewenglishbible.view.composeWith

@Composable fun MiraclePrayers(activity: MainActivity, navController: NavHostController) = PendingScreen("Miracle Prayers") { navController.popBackStack() }
fun MiraclePrayersDetailed(mainActivity: MainActivity, navController: NavHostController, index: String, composer: Composer, changed: Int) =
    composeWith(composer, changed) { PendingScreen("Prayer") { navController.popBackStack() } }
