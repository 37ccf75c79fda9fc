package com.velrovan.hebrewenglishbible.view.bible_story

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.PendingScreen
import com.velrovan.hebrewenglishbible.view.composeWith

@Composable fun bibleStoryHomeScreen(navController: NavHostController, mainActivity: MainActivity) = PendingScreen("Bible Stories") { navController.popBackStack() }
@Composable fun bibleStorySearchScreen(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Search Stories") { navController.popBackStack() }
@Composable fun search_page(mainActivity: MainActivity, navController: NavHostController, qid: String, index: String) = PendingScreen("Story") { navController.popBackStack() }
@Composable fun detailScreen(index: String, qid: String, subCatIndex: String, questionFrom: String, isSubCatAvailable: String, mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Story") { navController.popBackStack() }
@Composable fun markasread_list(mainActivity: MainActivity, navController: NavHostController, index: String) = PendingScreen("Read Stories") { navController.popBackStack() }
@Composable fun biblestory_mylibrary(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Saved Stories") { navController.popBackStack() }

/** Opens a kept item of My library (its libraryitem) on this area's own screen. */
fun openSavedStory(mainActivity: MainActivity, navController: NavHostController, item: com.velrovan.hebrewenglishbible.Entity.roomEntity.libraryitem) {
    navController.navigate(com.velrovan.hebrewenglishbible.navigation.Screen.biblestory_mylibrary.route)
}
