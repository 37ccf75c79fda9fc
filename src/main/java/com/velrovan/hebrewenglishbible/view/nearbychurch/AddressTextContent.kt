/*
 * Supplies the selected favourite church's address as padded text, coloured white or black to
 * match the theme.
 */
package com.velrovan.hebrewenglishbible.view.nearbychurch

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * favSelectedItem must be non-null whenever this composes, because the !! throws on null rather
 * than falling back.
 */
internal fun AddressTextContent(isDark: Boolean): @Composable () -> Unit = {
    Text(
        text = favSelectedItem!!.chruch_address,
        modifier = Modifier.padding(8.dp),
        color = if (isDark) Color.White else Color.Black
    )
}
