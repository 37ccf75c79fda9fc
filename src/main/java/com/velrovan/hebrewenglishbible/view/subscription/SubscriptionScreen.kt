package com.velrovan.hebrewenglishbible.view.subscription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.PendingScreen
import com.velrovan.hebrewenglishbible.view.composeWith

@Composable fun subscription(mainActivity: MainActivity) = PendingScreen("Subscription") { mainActivity.navController.popBackStack() }
