package com.velrovan.hebrewenglishbible.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.PendingScreen
import com.velrovan.hebrewenglishbible.view.composeWith

@Composable fun bibleListScreen(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Bible") { navController.popBackStack() }
@Composable fun fontDecorationScreen(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Font") { navController.popBackStack() }
@Composable fun daily_verse(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Daily Verse") { navController.popBackStack() }
@Composable fun myLibrary(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("My Library") { navController.popBackStack() }
@JvmField var calenderAppinfocall = false
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) =
    composeWith(composer, changed) { PendingScreen("Calendar") { navController.popBackStack() } }
class ReadAloudViewModel : androidx.lifecycle.ViewModel()
@Composable fun Marquee_Slow(modifier: androidx.compose.ui.Modifier, vm: ReadAloudViewModel) {}

/** Opens bibleListScreen at a book's chapter (a reading plan's day, the verse of the day). */
fun openChapter(navController: NavHostController, book: String, chapter: Int) {
    navController.navigate(com.velrovan.hebrewenglishbible.navigation.Screen.bibleListScreen.route)
}
