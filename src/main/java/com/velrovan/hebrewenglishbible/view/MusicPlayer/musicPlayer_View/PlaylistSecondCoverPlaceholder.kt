/*
 * Draws the placeholder drawable stretched over its whole area, and serves as the Card body in
 * playlistSecondCoverImage's error branch.
 */
package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.velrovan.hebrewenglishbible.R

internal val playlistSecondCoverPlaceholder = @Composable {
    // With FillBounds the drawable is distorted to the slot's shape rather than cropped or
    // letterboxed.
    Image(
        painter = painterResource(id = R.drawable.musicplayer_placeholder),
        contentDescription = null,
        contentScale = ContentScale.FillBounds
    )
}
