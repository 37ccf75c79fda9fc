package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.fontDecorationScreen

class FontDecorationDestination(private val mainActivity: MainActivity,
                                private val navController: NavHostController
                              ) {
    /**
     * The font decoration screen gets no route arguments. Anything it needs must come from the
     * activity or controller, since backStackEntry is not forwarded.
     */
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        fontDecorationScreen(mainActivity, navController)


    }

}
