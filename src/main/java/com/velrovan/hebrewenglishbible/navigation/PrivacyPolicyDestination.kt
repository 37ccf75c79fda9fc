/*
 * Composes the privacy-policy screen as a navigation destination. invoke first writes the privacy
 * route and the tag "privacyScreen" into the shared utils fields. It then stores the same route in
 * findPrevious_Screen, and after that composes Privacypolicy. Every write finishes before the
 * screen is composed, so the screen and anything it opens can read them. Tracing runs only while a
 * trace is in progress.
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
import com.velrovan.hebrewenglishbible.view.Privacypolicy
import com.velrovan.hebrewenglishbible.view.image.findPrevious_Screen
import com.velrovan.hebrewenglishbible.view.utils

internal class PrivacyPolicyDestination(private val navController: NavHostController, private val mainActivity: MainActivity) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * The backStackEntry and scope parameters are not read here; the screen takes only the
     * controller and the activity.
     */
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                865550360,
                changed,
                -1,
                "com.velrovan.hebrewenglishbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:450)"
            )
        }

        utils.readingplanScreenHandler = Screen.privacy.route
        utils.screenBackCondition = "privacyScreen"
        // Of these destinations, only this one and the terms destination write
        // findPrevious_Screen. After leaving any other destination shown here, the field still
        // holds the privacy or terms route, whichever of the two composed last.
        findPrevious_Screen = Screen.privacy.route
        Privacypolicy(
            navController,
            mainActivity,
            composer,
            72
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
