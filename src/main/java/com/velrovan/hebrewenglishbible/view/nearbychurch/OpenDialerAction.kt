/*
 * Turns a phone number into a no-argument click callback that passes it, with the activity, to
 * utils.openDialPad.
 */
package com.velrovan.hebrewenglishbible.view.nearbychurch

import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.utils

internal fun OpenDialerAction(
    mainActivity: MainActivity,
    phoneNo: String
): () -> Unit = {
    utils.openDialPad(mainActivity, phoneNo)
}
