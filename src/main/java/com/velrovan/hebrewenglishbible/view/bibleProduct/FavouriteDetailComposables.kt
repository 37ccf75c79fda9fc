package com.velrovan.hebrewenglishbible.view.bibleProduct

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.velrovan.hebrewenglishbible.getNonScaledSp
import com.velrovan.hebrewenglishbible.view.utils

/**
 * Private is required because this package declares the same names in another file too, so
 * public names would clash.
 */
private val backIcon = @Composable {
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = "",
        tint = Color.White
    )
}
// Content of a TextButton, hence the RowScope receiver
private val buyNowText: @Composable RowScope.() -> Unit = {
    Text(
        text = "Buy Now",
        color = Color.White,
        fontSize = getNonScaledSp(utils.size12to17),
        fontWeight = FontWeight.Bold
    )
}
/**
 * Built once as a top-level val, so every composition reuses this same lambda instance.
 */
private val nextIcon = @Composable {
    Icon(
        imageVector = Icons.Default.KeyboardArrowRight,
        contentDescription = "",
        tint = Color.White
    )
}

@Composable
fun FavouriteDetail(navController: androidx.navigation.NavHostController) = ProductPage(navController, backIcon, buyNowText, nextIcon)
