/*
 * Renders a phone number as tappable padded text, coloured for the theme, whose click opens the
 * dialer through OpenDialerAction.
 */
package com.velrovan.hebrewenglishbible.view.nearbychurch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.hebrewenglishbible.MainActivity

/**
 * clickable comes before padding in the chain, so the 8dp padding lies inside the touch area and a
 * tap there also dials.
 */
internal fun PhoneTextContent(
    phoneNo: String,
    isDark: Boolean,
    mainActivity: MainActivity
): @Composable () -> Unit = {
    Text(
        text = phoneNo,
        modifier = Modifier.clickable(onClick = OpenDialerAction(mainActivity, phoneNo)).padding(8.dp),
        color = if (isDark) Color.White else Color.Black
    )
}
