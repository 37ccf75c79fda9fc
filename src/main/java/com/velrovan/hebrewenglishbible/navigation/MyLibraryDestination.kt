/*
 * Hosts the library screen route: each composition saves Screen.mylib.route and the "libScreen"
 * tag through utils before myLibrary draws the screen with the activity and nav controller.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.myLibrary
import com.velrovan.hebrewenglishbible.view.utils

internal class MyLibraryDestination(private val mainActivity: MainActivity,
                                    private val navController: NavHostController) {
    /**
     * As an AnimatedContentScope extension, Content is called only where that scope is the
     * receiver, as inside an animated navigation route.
     */
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry){
        //to save the current route
        utils.setReadingplanScreenHandler(Screen.mylib.route)
        utils.setScreenBackCondition("libScreen")
        myLibrary(mainActivity,navController)
    }
}
