/*
 * Places the verse comparison screen behind a navigation entry that captures the activity and
 * controller at construction and forwards them to versecompare whenever it composes.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.versecompare.versecompare

class VerseCompareDestination(private val mainActivity: MainActivity,
                              private val navController: NavHostController
                              ) {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // No route arguments are read here, so whatever versecompare shows must come through the
        // activity, the controller or what they reach.
        versecompare(mainActivity,navController)


    }

}
