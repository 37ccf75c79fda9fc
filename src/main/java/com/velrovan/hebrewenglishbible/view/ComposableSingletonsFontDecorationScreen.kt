package com.velrovan.hebrewenglishbible.view

import androidx.compose.runtime.Composable

/**
 * Holds one shared instance of the back-arrow content, so every use gets the same lambda.
 */
object ComposableSingletonsFontDecorationScreen {
    internal val lambda1: @Composable (() -> Unit) = ComposableSingletonsFontDecorationScreenLambda1
}
