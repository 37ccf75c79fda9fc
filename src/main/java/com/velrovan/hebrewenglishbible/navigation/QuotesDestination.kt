/*
 * Hosts the quotes screen route: Content stores Screen.quotes.route and the "QuotesScreen" tag
 * through utils, then passes the activity and nav controller to quotes.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.image.quotes
import com.velrovan.hebrewenglishbible.view.utils

internal class QuotesDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry){
        //to save the current route
        utils.setReadingplanScreenHandler(Screen.quotes.route)
        // This is set before quotes is called, so the tag is stored before the screen draws.
        utils.setScreenBackCondition("QuotesScreen")
        quotes(mainActivity,navController)


    }
}
