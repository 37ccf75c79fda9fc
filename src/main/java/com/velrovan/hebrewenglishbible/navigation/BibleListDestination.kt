/*
 * Wraps bibleListScreen as the body of a navigation destination. It passes along the activity and
 * controller it was built with.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.bibleListScreen

/**
 * Hosts the Bible list destination.
 */
class BibleListDestination(private val mainActivity: MainActivity,
                           private val navController: NavHostController
                              ) {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Neither the back stack entry nor the animation scope is forwarded, so bibleListScreen
        // gets no route arguments.
        bibleListScreen(mainActivity, navController)


    }

}
