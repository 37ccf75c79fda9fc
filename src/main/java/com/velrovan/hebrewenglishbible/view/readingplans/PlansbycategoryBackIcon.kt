/*
 * Draws the white left-arrow back icon for the plans-by-category top bar. It is sized the same way
 * as the other top-bar back icon.
 */
package com.velrovan.hebrewenglishbible.view.readingplans

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.hebrewenglishbible.view.utils

@Composable
fun PlansbycategoryBackIcon() {
    // The size comes from utils.iconfortopbar read as dp, and the tint is white. The empty content
    // description gives screen readers no label.
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = "",
        modifier = Modifier.size(utils.iconfortopbar.dp),
        tint = Color.White)
}
