package com.velrovan.hebrewenglishbible.view.praises

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.PendingScreen
import com.velrovan.hebrewenglishbible.view.composeWith

@Composable fun Praises_homeScreen(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Praises") { navController.popBackStack() }
@Composable fun ParisesList(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Praises List") { navController.popBackStack() }
