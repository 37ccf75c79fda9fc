package com.velrovan.hebrewenglishbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import com.velrovan.hebrewenglishbible.nonScaledSp

/**
 * Plus glyph with the same colour, size and alignment as the minus glyph. It has the same content
 * as lambda4.
 */
internal val ComposableSingletonsFontSizeLambda2: @Composable (() -> Unit) = {
    Text(
        "+",
        color = Color.White,
        fontSize = 20.nonScaledSp,
        textAlign = TextAlign.Center,
    )
}
