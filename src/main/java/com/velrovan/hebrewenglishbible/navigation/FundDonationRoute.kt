/*
 * Navigation destination composable that renders fundDonation, passing the activity and host
 * controller through unchanged, in that order.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.fundDonation

@Composable
fun FundDonationRoute(
    mainActivity: MainActivity,
    navController: NavHostController
) {
    fundDonation(mainActivity,navController)
}
