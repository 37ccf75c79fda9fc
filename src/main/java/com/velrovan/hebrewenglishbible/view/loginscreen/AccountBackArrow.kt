/*
 * Draws a white left-pointing arrow icon; the operator invoke lets callers write
 * AccountBackArrow() as if it were a composable function.
 */
package com.velrovan.hebrewenglishbible.view.loginscreen

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.hebrewenglishbible.view.utils

internal object AccountBackArrow {
    @Composable
    operator fun invoke(){
        // Width and height both come from utils.iconfortopbar in dp, and no click handling is
        // attached here, so taps must be handled by the caller.
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = "back arrow",
            modifier = Modifier
                .size(utils.iconfortopbar.dp),
            tint = Color.White
        )
    }
}
