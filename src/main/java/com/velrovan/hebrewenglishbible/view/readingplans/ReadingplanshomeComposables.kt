/*
 * Supplies the fixed composable lambdas for the reading plans home screen: a white back arrow
 * sized by utils.iconfortopbar, a white search icon and a bottom spacer for a lazy list. The
 * object's internal vals copy the private top-level lambdas on its first use.
 */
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

private val plansHomeBackIcon: @Composable () -> Unit = {
    Icon(Icons.Default.KeyboardArrowLeft, null, Modifier.size(utils.iconfortopbar.dp), Color.White)
}
private var plansHomeSearchIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Search, null, tint = Color.White)
}
/**
 * Takes LazyItemScope as receiver, so it fits as a lazy list item's content; padding of 70 dp on
 * every side makes the empty spacer 140 dp tall and 140 dp wide.
 */
private var plansHomeBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.padding(70.dp))
}

object `ComposableSingletons$ReadingplanshomeKt` {
    internal val backIcon: @Composable () -> Unit = plansHomeBackIcon
    internal val searchIcon: @Composable () -> Unit = plansHomeSearchIcon
    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = plansHomeBottomSpacer
}
