package com.velrovan.hebrewenglishbible.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable

/**
 * Back arrow with a null description. It uses the default icon size and the surrounding content
 * colour.
 */
internal val ComposableSingletonsFundonationLambda1: @Composable (() -> Unit) = {
    Icon(
        Icons.Default.KeyboardArrowLeft,
        null,
    )
}
