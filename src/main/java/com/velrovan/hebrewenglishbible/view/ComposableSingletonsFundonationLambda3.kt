package com.velrovan.hebrewenglishbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.velrovan.hebrewenglishbible.view.subscription.SharedTextComponent

/**
 * Runs inside a Row. This label is white, unlike the black About Bible label.
 */
internal val ComposableSingletonsFundonationLambda3: @Composable (RowScope.() -> Unit) = {
    SharedTextComponent("Donate", color = Color.White)
}
