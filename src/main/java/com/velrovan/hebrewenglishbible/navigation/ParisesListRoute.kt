/*
 * Navigation destination composable that renders ParisesList, handing over the activity and host
 * controller with no state or route arguments of its own.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.praises.ParisesList

@Composable
fun ParisesListRoute(
    mainActivity: MainActivity,
    navController: NavHostController
) {
    ParisesList( mainActivity, navController)

}
