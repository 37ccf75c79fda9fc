/*
 * Holds, as a composable value, the bundled placeholder picture for callers to drop into a content
 * slot.
 */
package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.velrovan.hebrewenglishbible.R

/**
 * FillBounds stretches it to any given size, ignoring aspect ratio.
 */
internal val playlistFirstCoverPlaceholder: @Composable () -> Unit = {

    Image(
        painterResource(R.drawable.musicplayer_placeholder),
        contentDescription = null,
        contentScale = ContentScale.FillBounds
    )
}
