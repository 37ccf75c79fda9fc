package com.velrovan.hebrewenglishbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import com.velrovan.hebrewenglishbible.nonScaledSp

/**
 * Minus glyph at size 20 via nonScaledSp, centred and white. It has the same content as lambda3.
 */
internal val ComposableSingletonsFontSizeLambda1: @Composable (() -> Unit) = {
    Text(
        "-",
        color = Color.White,
        fontSize = 20.nonScaledSp,
        textAlign = TextAlign.Center,
    )
}
