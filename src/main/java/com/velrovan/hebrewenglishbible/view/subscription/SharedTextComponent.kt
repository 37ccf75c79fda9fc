/*
 * Draws text in the caller's colour with the app's regular font; nothing else about the text is
 * styled here.
 */
package com.velrovan.hebrewenglishbible.view.subscription

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.hebrewenglishbible.view.regularFont

@Composable
fun SharedTextComponent(text: String, color: Color) {
    Text(text, color = color, fontFamily = regularFont)
}
