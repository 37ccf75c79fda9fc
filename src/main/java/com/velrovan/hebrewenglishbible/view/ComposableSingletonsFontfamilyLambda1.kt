package com.velrovan.hebrewenglishbible.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * No progress value is passed, so the bar is indeterminate and fills the item's width.
 */
internal val ComposableSingletonsFontfamilyLambda1: @Composable LazyItemScope.() -> Unit = {
    LinearProgressIndicator(
        modifier = Modifier
            .fillMaxWidth(),

        )

}
