/*
 * Holds the composables for the playlist songs screen's top bar. There is a visible white back
 * arrow and a transparent one of the same size, so either can fill the same slot without moving
 * the items next to it. A loading slot draws nothing.
 */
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
 * The icon, size and white tint match songSearchBackArrow, so both screens' top bars show the same
 * arrow.
 */
internal val playlistSongsBackArrow: @Composable () -> Unit = {
    Icon(
        Icons.Default.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier.size(utils.iconfortopbar.dp),
        tint = Color.White,
    )
}


/**
 * Matches playlistSongsBackArrow's size but is transparent with zero shadow: it holds the
 * arrow's space yet shows nothing.
 */
internal val playlistSongsHiddenArrow : @Composable () -> Unit = {
    Icon(
        Icons.Default.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier
            .size(utils.iconfortopbar.dp)
            .shadow(0.dp),
        tint = Color.Transparent,
    )
}

// Intentionally draws nothing
internal val playlistSongsBlankLoading : @Composable () -> Unit = {

}
