/*
 * Binds the rate-us screen to a navigation entry: the activity and controller given at
 * construction are forwarded unchanged to rateusscreen each time the entry composes.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.rateusscreen

class RateUsDestination(private val mainActivity: MainActivity,
                        private val navController: NavHostController
                              ) {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The scope and back-stack entry are not passed on; the screen works only from these two
        // objects.
        rateusscreen(mainActivity, navController)


    }

}
