/*
 * Navigation destination composable that renders popularverse_category with the activity and host
 * controller, reading no route arguments, unlike the popularverse destination.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.Popularverse.popularverse_category

@Composable
fun PopularverseCategoryRoute(
    mainActivity: MainActivity,
    navController: NavHostController
) {
    popularverse_category(mainActivity,navController)
}
