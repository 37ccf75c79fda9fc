package com.velrovan.hebrewenglishbible.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Shared progress-bar item. It can only be invoked inside a LazyItemScope.
 */
object ComposableSingletonsFontfamily {
    internal val lambda1: @Composable LazyItemScope.() -> Unit = ComposableSingletonsFontfamilyLambda1
}
