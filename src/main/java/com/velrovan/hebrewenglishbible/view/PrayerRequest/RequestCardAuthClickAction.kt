/*
 * Serves as a prayer request card's click handler: invoking it wraps the activity, post and nav
 * controller in a new RequestCardClickActions and hands that to the auth check callback.
 */
package com.velrovan.hebrewenglishbible.view.PrayerRequest

import androidx.navigation.NavController
import com.velrovan.hebrewenglishbible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.hebrewenglishbible.MainActivity

/** Hands the request card's click actions to the auth-user check callback. */
internal class RequestCardAuthClickAction(
    private val onClickCheckIsAuthUser: (() -> Unit) -> Unit,
    private val mainActivity: MainActivity,
    private val post: prayerreqpostModelClassData,
    private val navController: NavController,
) : () -> Unit {
    override operator fun invoke() {
        // The action is only passed along, not run here, so whether and when it runs is up to
        // onClickCheckIsAuthUser.
        onClickCheckIsAuthUser(RequestCardClickActions(mainActivity, post, navController))
    }
}
