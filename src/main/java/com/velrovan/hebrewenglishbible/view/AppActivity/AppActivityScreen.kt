package com.velrovan.hebrewenglishbible.view.AppActivity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.PendingScreen
import com.velrovan.hebrewenglishbible.view.composeWith

@Composable fun AppActivity(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("App Activity") { navController.popBackStack() }
