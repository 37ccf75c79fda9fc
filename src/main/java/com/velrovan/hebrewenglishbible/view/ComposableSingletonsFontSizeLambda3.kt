package com.velrovan.hebrewenglishbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import com.velrovan.hebrewenglishbible.nonScaledSp

/**
 * Copy of the lambda1 minus glyph. Editing this one does not change lambda1.
 */
internal val ComposableSingletonsFontSizeLambda3: @Composable (() -> Unit) = {
    Text(
        "-",
        color = Color.White,
        fontSize = 20.nonScaledSp,
        textAlign = TextAlign.Center,
    )
}
