/*
 * Adds a fixed vertical gap at the top of the music home lazy list.
 */
package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 7dp of padding on each side of an empty Spacer gives 14dp of height, the same as
 * musicHomeBottomGap.
 */
val musicHomeTopGap: @Composable LazyItemScope.() -> Unit =
    {  Spacer(modifier = Modifier.padding(7.dp)) }
