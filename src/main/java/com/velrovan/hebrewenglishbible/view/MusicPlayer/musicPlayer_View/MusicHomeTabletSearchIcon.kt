package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Same as musicHomeSearchIcon: white tint, default 24dp, no accessibility
 * label.
 */
val musicHomeTabletSearchIcon: @Composable () -> Unit =
    {  Icon(
        imageVector = Icons.Default.Search,
        contentDescription = null,
        tint = Color.White
    ) }
