/*
 * Hosts the subscription screen route: Content saves Screen.subscription.route and the
 * "subscription" tag through utils, then calls subscription with only the activity, as this class
 * holds no nav controller.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.subscription.subscription
import com.velrovan.hebrewenglishbible.view.utils

internal class SubscriptionDestination(private val mainActivity: MainActivity) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry){
        //to save the current route
        utils.setReadingplanScreenHandler(Screen.subscription.route)
        utils.setScreenBackCondition("subscription")
        subscription(mainActivity)
    }
}
