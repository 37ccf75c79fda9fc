package com.velrovan.hebrewenglishbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.velrovan.hebrewenglishbible.view.subscription.SharedTextComponent

/**
 * Runs inside a Row. This label is black, unlike the white Donate label.
 */
internal val ComposableSingletonsFundonationLambda2: @Composable (RowScope.() -> Unit) = {
    SharedTextComponent("About Bible", color = Color.Black)
}
