/*
 * Turns a landline number into a no-argument callback that hands it unchanged to utils.openDialPad
 * with the activity.
 */
package com.velrovan.hebrewenglishbible.view.nearbychurch

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.utils

internal fun OpenLandlineDialerAction(
    mainActivity: MainActivity,
    landline: String
): () -> Unit = {
    utils.openDialPad(mainActivity, landline)
}
