/*
 * Keeps the back arrow and the About Bible and Donate labels as single shared composable lambdas.
 */
package com.velrovan.hebrewenglishbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.velrovan.hebrewenglishbible.view.subscription.SharedTextComponent

/**
 * backArrow takes no receiver. aboutBibleLabel and donateLabel must be invoked within a RowScope.
 */
object ComposableSingletonsFundonation {
    /**
     * No content description, size or tint is given, so the arrow uses the Icon defaults,
     * including the ambient content colour.
     */
    internal val backArrow: @Composable (() -> Unit) = {
        Icon(
            Icons.Default.KeyboardArrowLeft,
            null,
        )
    }
    /**
     * Black text; donateLabel differs only in its text and white colour.
     */
    internal val aboutBibleLabel: @Composable (RowScope.() -> Unit) = {
        SharedTextComponent("About Bible", color = Color.Black)
    }
    internal val donateLabel: @Composable (RowScope.() -> Unit) = {
        SharedTextComponent("Donate", color = Color.White)
    }
}
