/*
 * Draws a white left-arrow icon for the top bar of the overall reading plans screen. It only draws
 * the icon; navigation is left to the caller.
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
fun OverAllreadingPlansBackIcon() {
    // The icon size is read from utils.iconfortopbar on each composition and treated as dp, so
    // top-bar icons that use it stay the same size.
    Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = "",
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White)

 }
