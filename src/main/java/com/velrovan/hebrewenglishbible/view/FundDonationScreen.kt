package com.velrovan.hebrewenglishbible.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.PendingScreen
import com.velrovan.hebrewenglishbible.view.composeWith

@Composable fun fundDonation(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Donate") { navController.popBackStack() }
