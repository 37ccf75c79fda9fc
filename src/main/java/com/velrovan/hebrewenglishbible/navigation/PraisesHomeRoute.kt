/*
 * Navigation destination composable that renders Praises_homeScreen, passing the activity and host
 * controller straight through without reading route arguments.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.praises.Praises_homeScreen

@Composable
fun PraisesHomeRoute(
    mainActivity: MainActivity,
    navController: NavHostController
) {
    Praises_homeScreen( mainActivity, navController)
}
