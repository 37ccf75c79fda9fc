package com.velrovan.hebrewenglishbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import com.velrovan.hebrewenglishbible.nonScaledSp

/**
 * The minus and plus glyphs of the Hebrew and the English size rows. Each is one shared instance.
 */
object ComposableSingletonsFontSize {
    /**
     * Minus glyph at size 20 via nonScaledSp, centred and white. It has the same content as englishMinus.
     */
    internal val hebrewMinus: @Composable (() -> Unit) = {
        Text(
            "-",
            color = Color.White,
            fontSize = 20.nonScaledSp,
            textAlign = TextAlign.Center,
        )
    }
    /**
     * Plus glyph with the same colour, size and alignment as the minus glyph. It has the same content
     * as englishPlus.
     */
    internal val hebrewPlus: @Composable (() -> Unit) = {
        Text(
            "+",
            color = Color.White,
            fontSize = 20.nonScaledSp,
            textAlign = TextAlign.Center,
        )
    }
    /**
     * Copy of the hebrewMinus glyph. Editing this one does not change hebrewMinus.
     */
    internal val englishMinus: @Composable (() -> Unit) = {
        Text(
            "-",
            color = Color.White,
            fontSize = 20.nonScaledSp,
            textAlign = TextAlign.Center,
        )
    }
    /**
     * Copy of the hebrewPlus glyph. Editing this one does not change hebrewPlus.
     */
    internal val englishPlus: @Composable (() -> Unit) = {
        Text(
            "+",
            color = Color.White,
            fontSize = 20.nonScaledSp,
            textAlign = TextAlign.Center,
        )
    }
}
