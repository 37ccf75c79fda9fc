package com.velrovan.hebrewenglishbible.view.AlarmScreens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.PendingScreen
import com.velrovan.hebrewenglishbible.view.composeWith

@Composable fun alarmHomeScreen(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Reminders") { navController.popBackStack() }
@Composable fun alarmEditScreen(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Edit Reminder") { navController.popBackStack() }
@Composable fun alarmTriggerScreen(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Reminder") { navController.popBackStack() }
