/*
 * One shared loading-bar lambda for lazy list items.
 */
package com.velrovan.hebrewenglishbible.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsFontfamily {
    /**
     * Needs a LazyItemScope receiver; given no progress value, the bar is indeterminate and fills
     * the full width.
     */
    internal val loadingBar: @Composable LazyItemScope.() -> Unit = {
        LinearProgressIndicator(
            modifier = Modifier
                .fillMaxWidth(),

            )

    }
}
