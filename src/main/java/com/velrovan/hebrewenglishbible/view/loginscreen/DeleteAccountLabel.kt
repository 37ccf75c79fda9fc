/*
 * Draws the white "Delete Account" label in the app's regular font; as a RowScope extension it
 * fits a Button's content, where loginscreen calls it through with(DeleteAccountLabel).
 */
package com.velrovan.hebrewenglishbible.view.loginscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.hebrewenglishbible.R

internal object DeleteAccountLabel {
    @Composable
    operator fun RowScope.invoke(){
        Text(text = "Delete Account",
            color = Color.White,
            fontFamily = FontFamily(Font(R.font.regular)))

    }
}
