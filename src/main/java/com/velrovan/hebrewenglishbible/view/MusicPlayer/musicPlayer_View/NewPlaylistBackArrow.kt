/*
 * Defines a white left-arrow icon composable for the top bar, sized from utils.iconfortopbar in
 * dp.
 */
package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.hebrewenglishbible.view.utils

/**
 * Held as a val lambda, so callers invoke it as newPlaylistBackArrow(); newPlaylistHiddenArrow has
 * the same size, so swapping in the hidden arrow keeps the layout width unchanged.
 */
internal val newPlaylistBackArrow =
    @Composable {
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White)
    }
