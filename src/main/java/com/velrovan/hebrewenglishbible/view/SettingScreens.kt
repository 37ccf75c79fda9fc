package com.velrovan.hebrewenglishbible.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.PendingScreen
import com.velrovan.hebrewenglishbible.view.composeWith

@Composable fun newSettingScreen(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Settings") { navController.popBackStack() }
@Composable fun themeColorSelectScreen(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Theme") { navController.popBackStack() }
@Composable fun rateusscreen(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Rate Us") { navController.popBackStack() }
@Composable fun resetScreen(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Reset") { navController.popBackStack() }
@Composable fun settingMenuprivacyandterms(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Privacy & Terms") { navController.popBackStack() }
@Composable fun talktosupport(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Talk to Support") { navController.popBackStack() }
fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity, composer: Composer, changed: Int) =
    composeWith(composer, changed) { PendingScreen("Terms") { navController.popBackStack() } }
fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity, composer: Composer, changed: Int) =
    composeWith(composer, changed) { PendingScreen("Privacy") { navController.popBackStack() } }
fun AboutUs(navController: NavHostController, mainActivity: MainActivity, composer: Composer, changed: Int) =
    composeWith(composer, changed) { PendingScreen("About Us") { navController.popBackStack() } }
fun feedback(navController: NavHostController, mainActivity: MainActivity, screenName: String, toAddress: String?, composer: Composer, changed: Int, default: Int) =
    composeWith(composer, changed) { PendingScreen("Feedback") { navController.popBackStack() } }
