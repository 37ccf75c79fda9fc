/*
 * Shows the bible story library screen for this route. invoke passes the held main activity and
 * NavHostController straight to biblestory_mylibrary and reads nothing from the back-stack entry.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.bible_story.biblestory_mylibrary

internal class BibleStoryMyLibraryDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        biblestory_mylibrary(mainActivity = mainActivity, navController = navController)
    }
}
