package com.velrovan.hebrewenglishbible.view.nearbychurch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.MessageBubble

/**
 * Wraps the tappable phone text in a white MessageBubble, placed using the caller's modifier,
 * with the same number and theme.
 */
internal fun PhoneBubble(
    phoneNo: String,
    isDark: Boolean,
    mainActivity: MainActivity
): @Composable BoxScope.(Modifier) -> Unit = { modifier ->
    MessageBubble(
        modifier,
        Color.White,
        PhoneTextContent(phoneNo, isDark, mainActivity)
    )
}
