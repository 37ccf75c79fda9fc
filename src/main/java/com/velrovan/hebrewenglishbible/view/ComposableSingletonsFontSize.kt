package com.velrovan.hebrewenglishbible.view

import androidx.compose.runtime.Composable

/**
 * lambda1 and lambda3 hold minus glyphs, and lambda2 and lambda4 hold plus glyphs. Each is one
 * shared instance.
 */
object ComposableSingletonsFontSize {
    internal val lambda1: @Composable (() -> Unit) = ComposableSingletonsFontSizeLambda1
    internal val lambda2: @Composable (() -> Unit) = ComposableSingletonsFontSizeLambda2
    internal val lambda3: @Composable (() -> Unit) = ComposableSingletonsFontSizeLambda3
    internal val lambda4: @Composable (() -> Unit) = ComposableSingletonsFontSizeLambda4
}
