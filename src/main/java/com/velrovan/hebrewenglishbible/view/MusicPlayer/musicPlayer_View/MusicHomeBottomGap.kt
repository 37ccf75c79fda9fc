package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Same 14dp gap as musicHomeTopGap; the LazyItemScope receiver means it is meant for lazy list item slots.
 */
val musicHomeBottomGap: @Composable LazyItemScope.() -> Unit =
    { Spacer(modifier = Modifier.padding(7.dp)) }
