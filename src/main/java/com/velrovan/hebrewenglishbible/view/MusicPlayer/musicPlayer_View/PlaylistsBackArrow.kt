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
 * White left arrow sized from utils.iconfortopbar in dp, matching songSearchBackArrow in icon,
 * size and tint.
 */
internal val playlistsBackArrow: @Composable () -> Unit = {
    Icon(
        Icons.Default.KeyboardArrowLeft,
        contentDescription = "",
        modifier = Modifier.size(utils.iconfortopbar.dp),
        tint = Color.White,
    )
}
