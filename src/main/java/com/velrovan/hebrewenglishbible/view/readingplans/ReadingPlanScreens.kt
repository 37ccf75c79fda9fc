package com.velrovan.hebrewenglishbible.view.readingplans

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.PendingScreen
import com.velrovan.hebrewenglishbible.view.composeWith

var planImage = ""
@Composable fun readingplanshome(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Reading Plans") { navController.popBackStack() }
@Composable fun overAllreadingPlans(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("All Plans") { navController.popBackStack() }
@Composable fun plansbycategory(mainActivity: MainActivity, navController: NavHostController, category: String) = PendingScreen("Plans") { navController.popBackStack() }
@Composable fun readingplandesc(mainActivity: MainActivity, navController: NavHostController, planId: String) = PendingScreen("Plan") { navController.popBackStack() }
@Composable fun activePlanScreen(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Active Plans") { navController.popBackStack() }
@Composable fun completedPlans(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Completed Plans") { navController.popBackStack() }
@Composable fun readingplansearchScreen(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Search Plans") { navController.popBackStack() }
