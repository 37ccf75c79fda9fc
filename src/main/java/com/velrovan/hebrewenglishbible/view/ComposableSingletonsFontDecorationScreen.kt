/*
 * Keeps one back-arrow icon lambda in an object so all callers share the same instance.
 */
package com.velrovan.hebrewenglishbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ComposableSingletonsFontDecorationScreen {
    /**
     * White rounded left arrow, no content description, sized to utils.iconfortopbar in dp.
     */
    internal val backArrow: @Composable (() -> Unit) = {
        Icon(Icons.Rounded.KeyboardArrowLeft,null,modifier = Modifier.size(utils.iconfortopbar.dp), tint = Color.White)
    }
}
