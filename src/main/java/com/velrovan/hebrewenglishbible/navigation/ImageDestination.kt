/*
 * Shows the images of one image category. Content reads the category id and name from the back
 * stack entry's arguments and sets the previous-screen marker, the saved route and the
 * back-condition tag. It then calls images with the activity and nav controller.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.Image.images
import com.velrovan.hebrewenglishbible.view.image.setFindPrevious_Screen
import com.velrovan.hebrewenglishbible.view.utils

internal class ImageDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry){
        // If the argument is absent, the safe call yields null and toString turns it into the text
        // "null", so category_id is never a Kotlin null.
        val category_id:String = backStackEntry.arguments?.getString("imagecategoryid").toString()
        val category_name:String = backStackEntry.arguments?.getString("imagecategoryname").toString()
        setFindPrevious_Screen(Screen.imageshow.route)

        //to save the current route
        utils.setReadingplanScreenHandler(Screen.imageshow.route)
        utils.setScreenBackCondition("ImageScreen")
        images(
            activity = mainActivity,
            navController = navController,
            category_id = category_id,
            category_name= category_name)


    }
}
