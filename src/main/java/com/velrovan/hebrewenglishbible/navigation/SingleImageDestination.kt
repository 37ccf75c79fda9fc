/*
 * Shows one image chosen by route arguments. Content saves the route and the "ImageScreen" tag,
 * which ImageDestination also sets. It then reads the index, value and id arguments as strings and
 * passes them with the activity and nav controller to singleimage.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.image.singleimage
import com.velrovan.hebrewenglishbible.view.utils

internal class SingleImageDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry){
        //to save the current route
        utils.setReadingplanScreenHandler(Screen.singleimage.route)
        utils.setScreenBackCondition("ImageScreen")
        // A missing argument becomes the string "null" rather than null, through toString on the
        // nullable result.
        val index:String = backStackEntry.arguments?.getString("index").toString()
        val chapter_no:String = backStackEntry.arguments?.getString("value").toString()
        val id:String = backStackEntry.arguments?.getString("id").toString()
        singleimage(index =index,activity=mainActivity,navController=navController,value=chapter_no,id=id )
    }
}
