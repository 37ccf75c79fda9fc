/*
 * Composes the wallpaper-favourites screen as a navigation destination. Each call first records
 * this screen's route and back-condition key in the shared utils object. It then reads the index
 * argument and hands it, with the controller and activity, to wallpaperfavourite. When tracing is
 * on, all of this runs inside a trace section.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.utils
import com.velrovan.hebrewenglishbible.view.wallpaper.wallpaperfavourite

/**
 * Screen content for Screen.wallapaperfav. It passes the index route argument to
 * wallpaperfavourite.
 */
internal class WallpaperFavouriteDestination(private val navController: NavHostController, private val mainActivity: MainActivity) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                501255573,
                changed,
                -1,
                "com.velrovan.hebrewenglishbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:401)"
            )
        }
        // Both shared fields are written on every call, before wallpaperfavourite composes, so
        // they hold this screen's values while its content runs.
        utils.readingplanScreenHandler = Screen.wallapaperfav.route
        utils.screenBackCondition = "wallapaperfavScreen"
        // The !! throws when the entry has no arguments bundle. A bundle without "index" gives the
        // text "null" via toString instead of failing.
        val index = backStackEntry.arguments!!.getString("index").toString()
        wallpaperfavourite(
            navController,
            mainActivity,
            index,
            composer,
            72
        )
        // Tracing is checked again rather than remembered, so the section is ended in the same
        // call that started it.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
