/*
 * Builds a lazy-list item that shows the description of the currently selected favourite church,
 * with its text style chosen by theme and by whether the device counts as a tablet.
 */
package com.velrovan.hebrewenglishbible.view.nearbychurch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.R
import com.velrovan.hebrewenglishbible.getNonScaledSp
import com.velrovan.hebrewenglishbible.view.utils

/**
 * favSelectedItem is read each time the item composes, so a null selection shows an empty Text
 * instead of failing; tablets get size 19, other devices 15, which getNonScaledSp turns into the
 * font size.
 */
internal fun AboutusScreenForFavItemContent(
    mainActivity: MainActivity,
    isDark: Boolean
): @Composable LazyItemScope.() -> Unit = {
    val value = favSelectedItem?.chruch_description ?: ""
    val fontSize = if (utils.TabDevice(mainActivity)) 19 else 15
    val mySize = getNonScaledSp(fontSize)
    Text(
        text = value,
        style = TextStyle(
            color = if (isDark) Color.White else Color.Black,
            fontSize = mySize,
            fontWeight = FontWeight(400),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    )
}
