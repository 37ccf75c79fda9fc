/*
 * Supplies three fixed composable lambdas for the reading plan search screen: a white back arrow
 * sized by utils.iconfortopbar, a black cancel icon for the clear slot and a white search icon.
 * The object's internal vals copy these private top-level lambdas on its first use.
 */
package com.velrovan.hebrewenglishbible.view.readingplans

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.hebrewenglishbible.R
import com.velrovan.hebrewenglishbible.view.utils

private val planSearchBackIcon: @Composable () -> Unit = {
    Icon(Icons.Default.KeyboardArrowLeft, "", Modifier.size(utils.iconfortopbar.dp), Color.White)
}
private var planSearchClearIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.cancel), "", tint = Color.Black)
}
private var planSearchTopBarIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Search, "", tint = Color.White)
}

/**
 * Reassigning planSearchClearIcon or planSearchTopBarIcon after this object is initialised leaves
 * these vals unchanged.
 */
object `ComposableSingletons$ReadingplansearchScreenKt` {
    internal val backIcon: @Composable () -> Unit = planSearchBackIcon
    internal val clearIcon: @Composable () -> Unit = planSearchClearIcon
    internal val searchIcon: @Composable () -> Unit = planSearchTopBarIcon
}
