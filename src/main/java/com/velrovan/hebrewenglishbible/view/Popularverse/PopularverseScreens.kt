package com.velrovan.hebrewenglishbible.view.Popularverse

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.PendingScreen
import com.velrovan.hebrewenglishbible.view.composeWith

@Composable fun popularverse_category(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Popular Verses") { navController.popBackStack() }
@Composable fun popularverse(mainActivity: MainActivity, navController: NavHostController, category: String, categoryname: String) = PendingScreen(categoryname) { navController.popBackStack() }
