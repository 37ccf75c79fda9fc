package com.velrovan.hebrewenglishbible.view.loginscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.PendingScreen
import com.velrovan.hebrewenglishbible.view.composeWith

@Composable fun loginscreen(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Sign In") { navController.popBackStack() }
