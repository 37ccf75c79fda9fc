/*
 * Turns the Bible story home screen into a navigation entry: the controller and activity are fixed
 * at construction, and each call composes bibleStoryHomeScreen with them, taking no data from the
 * route.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.bible_story.bibleStoryHomeScreen

class BibleStoryHomeDestination(private val navController: NavHostController,
                                private val mainActivity: MainActivity) {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The scope and back-stack entry stop here; only the two stored objects reach the screen.
        bibleStoryHomeScreen(navController,mainActivity)


    }

}
