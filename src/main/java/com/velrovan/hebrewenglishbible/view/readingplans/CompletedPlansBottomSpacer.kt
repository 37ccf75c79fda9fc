/*
 * Adds fixed blank space at the end of the completed reading plans list, and can only be called
 * inside a lazy list item.
 */
package com.velrovan.hebrewenglishbible.view.readingplans

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.CompletedPlansBottomSpacer() {
    // The Spacer has no size of its own, so padding on every side sets its size: 50dp per side
    // gives a 100dp by 100dp gap.
    Spacer(modifier = Modifier.padding(50.dp))
}
