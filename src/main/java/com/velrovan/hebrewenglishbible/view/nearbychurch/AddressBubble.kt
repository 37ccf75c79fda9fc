package com.velrovan.hebrewenglishbible.view.nearbychurch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.velrovan.hebrewenglishbible.view.MessageBubble

/**
 * Wraps the address text in a white MessageBubble, placed using the caller's modifier.
 */
internal fun AddressBubble(isDark: Boolean): @Composable BoxScope.(Modifier) -> Unit = { modifier ->
    MessageBubble(modifier, Color.White, AddressTextContent(isDark))
}
