package com.velrovan.hebrewenglishbible.view.readingplans

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.hebrewenglishbible.view.utils

private val lambda1: @Composable () -> Unit = {
    Icon(Icons.Default.KeyboardArrowLeft, null, Modifier.size(utils.iconfortopbar.dp), Color.White)
}
/**
 * With no size modifier, this icon keeps Icon's default size, unlike the back arrow above.
 */
private var lambda2: @Composable () -> Unit = {
    Icon(Icons.Default.Search, null, tint = Color.White)
}
/**
 * Padding applies on every side, so this Spacer spans 70 + 70 = 140 dp each way. The LazyItemScope
 * receiver restricts it to lazy-list item content.
 */
private var lambda3: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.padding(70.dp))
}

object `ComposableSingletons$ReadingplanshomeKt` {
    internal val `lambda-1`: @Composable () -> Unit = lambda1
    internal val `lambda-2`: @Composable () -> Unit = lambda2
    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = lambda3
}
