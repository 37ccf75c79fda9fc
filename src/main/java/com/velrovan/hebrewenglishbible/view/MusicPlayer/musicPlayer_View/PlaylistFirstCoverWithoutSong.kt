/*
 * Draws the music player placeholder drawable as a decorative image, since its null content
 * description leaves it out of accessibility output.
 */
package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.velrovan.hebrewenglishbible.R

internal val playlistFirstCoverWithoutSong = @Composable {
    // FillBounds scales width and height separately, so the drawable fills the slot exactly and
    // may stretch.
    Image(
        painter = painterResource(id = R.drawable.musicplayer_placeholder),
        contentDescription = null,
        contentScale = ContentScale.FillBounds
    )
}
