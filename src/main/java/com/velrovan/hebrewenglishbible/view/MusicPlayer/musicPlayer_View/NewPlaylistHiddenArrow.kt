package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.hebrewenglishbible.view.utils

/**
 * The same size and arrow as newPlaylistBackArrow, but the transparent tint means it takes up
 * space and draws nothing.
 */
internal val newPlaylistHiddenArrow =
    @Composable {
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            modifier =
                Modifier.size(utils.iconfortopbar.dp)
                    .shadow(
                        elevation = 0.dp),
            tint = Color.Transparent)
    }
