/*
 * Draws the music player placeholder drawable for a song that can be picked. It also exposes that
 * drawing as a lambda for card content slots.
 */
package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.velrovan.hebrewenglishbible.R

@Suppress("NonSkippableComposable")
@Composable
internal fun SongToPickPlaceholder() {
    // It uses the same drawable and scaling as PickedSongPlaceholder, so both placeholders look
    // identical.
    Image(painter = painterResource(R.drawable.musicplayer_placeholder), contentDescription = null, contentScale = ContentScale.FillBounds)
}

/** Card content for a song image that failed to load. */
internal val songToPickPlaceholder: @Composable () -> Unit = { SongToPickPlaceholder() }
