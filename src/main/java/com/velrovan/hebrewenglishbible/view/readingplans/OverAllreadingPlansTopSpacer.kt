/*
 * Adds blank space at the top of the overall reading plans list, and can only be called inside a
 * lazy list item.
 */
package com.velrovan.hebrewenglishbible.view.readingplans

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.OverAllreadingPlansTopSpacer() {
    // With no explicit size, 15dp of padding on each side gives a 30dp tall leading gap.
    Spacer(modifier = Modifier.padding(15.dp))
}
