package com.velrovan.hebrewenglishbible.view.Image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.PendingScreen
import com.velrovan.hebrewenglishbible.view.composeWith

@Composable fun imageCategory(activity: MainActivity, navController: NavHostController) = PendingScreen("Images") { navController.popBackStack() }
@Composable fun images(activity: MainActivity, navController: NavHostController, category_id: String, category_name: String) = PendingScreen(category_name) { navController.popBackStack() }
