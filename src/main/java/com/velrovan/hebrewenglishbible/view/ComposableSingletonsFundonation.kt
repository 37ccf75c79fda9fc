package com.velrovan.hebrewenglishbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * lambda1 takes no receiver. lambda2 and lambda3 must be invoked within a RowScope.
 */
object ComposableSingletonsFundonation {
    internal val lambda1: @Composable (() -> Unit) = ComposableSingletonsFundonationLambda1
    internal val lambda2: @Composable (RowScope.() -> Unit) = ComposableSingletonsFundonationLambda2
    internal val lambda3: @Composable (RowScope.() -> Unit) = ComposableSingletonsFundonationLambda3
}
