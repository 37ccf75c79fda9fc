/*
 * Shows how far the selected favourite church is in kilometres, or nothing at all when the
 * distance reads as zero.
 */
package com.velrovan.hebrewenglishbible.view.nearbychurch

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The hide check compares strings rather than numbers, so only the exact text "0.0" suppresses the
 * Text.
 */
internal fun DistanceTextContent(isDark: Boolean): @Composable () -> Unit = {
    val distance = favSelectedItem?.distance ?: "0"
    if (distance != "0.0") {
        // A distance of "2.5" yields " 2.5 km from your location".
        Text(
            text = " " + favSelectedItem?.distance + " km from your location",
            modifier = Modifier.padding(8.dp),
            color = if (isDark) Color.White else Color.Black
        )
    }
}
