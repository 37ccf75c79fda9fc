package com.velrovan.hebrewenglishbible.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.PendingScreen

@Composable fun notificationScreen(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Notifications") { navController.popBackStack() }
@Composable fun NotificationHistory(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Notification History") { navController.popBackStack() }
