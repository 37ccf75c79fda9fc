/*
 * Draws an invisible placeholder the size of the music home search icon.
 */
package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Same vector as musicHomeSearchIcon at the default 24dp icon size, so it reserves that space; the
 * transparent tint hides it.
 */
val musicHomeHiddenSearchIcon: @Composable () -> Unit =
    { Icon(
        imageVector = Icons.Default.Search,
        contentDescription = null,
        tint = Color.Transparent) }
