/*
 * Supplies the white, rounded left-arrow icon used as the back button in the theme color selection
 * screen.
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

object `ComposableSingletons$ThemeColorSelectScreenKt` {
    /**
     * The size comes from utils.iconfortopbar as dp, so changing that value resizes the arrow.
     */
    internal var backArrow: @Composable () -> Unit = {
        Icon(
            Icons.Rounded.KeyboardArrowLeft,
            null,
            Modifier.size(utils.iconfortopbar.dp),
            Color.White
        )
    }
}
