/*
 * Renders the white text "Type here..." in the R.font.regular font, callable as
 * TypeHerePlaceholder().
 */
package com.velrovan.hebrewenglishbible.view.loginscreen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.hebrewenglishbible.R

internal object TypeHerePlaceholder {
    @Composable
    operator fun invoke(){
        // No size is set, so Text takes it from the surrounding text style.
        Text("Type here...", color = Color.White, fontFamily = FontFamily(Font(R.font.regular)))
    }
}
