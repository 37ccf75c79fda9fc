/*
 * Draws a white rounded close icon at Icon's default size, callable as CloseIcon().
 */
package com.velrovan.hebrewenglishbible.view.loginscreen

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object CloseIcon {
    @Composable
    operator fun invoke(){
        // A null content description makes accessibility services skip the icon.
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = null,
            tint = Color.White)
    }
}
