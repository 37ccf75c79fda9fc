/*
 * Adapts the Bible story search screen to a navigation entry, storing the activity and controller
 * when built and handing them, activity first, to bibleStorySearchScreen on each composition.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.bible_story.bibleStorySearchScreen

class BibleStorySearchDestination(private val mainActivity: MainActivity,
                                  private val navController: NavHostController
                              ) {
    /**
     * Operator invoke lets an instance stand in where a composable taking a scope and back-stack
     * entry is expected.
     */
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        bibleStorySearchScreen(mainActivity,navController)


    }

}
