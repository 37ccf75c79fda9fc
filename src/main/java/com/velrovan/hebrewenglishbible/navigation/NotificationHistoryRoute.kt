/*
 * Navigation destination composable that renders NotificationHistory, forwarding the activity and
 * host controller with no state or arguments of its own.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.NotificationHistory

@Composable
fun NotificationHistoryRoute(
    mainActivity: MainActivity,
    navController: NavHostController
) {
    NotificationHistory( mainActivity, navController)

}
