/*
 * Supplies the music player placeholder drawable in two forms: a composable lambda value and a
 * named composable function. Both draw the same image.
 */
package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.velrovan.hebrewenglishbible.R

internal val pickedSongPlaceholder =
    @Composable {
        // FillBounds stretches the drawable to the given size, ignoring its aspect ratio. A null
        // description marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(id = R.drawable.musicplayer_placeholder),
            contentDescription = null,
            contentScale = ContentScale.FillBounds)
    }

@Suppress("NonSkippableComposable")
@Composable
internal fun PickedSongPlaceholder() {
    Image(painter = painterResource(R.drawable.musicplayer_placeholder), contentDescription = null, contentScale = ContentScale.FillBounds)
}
