/*
 * Picks what a SubcomposeAsyncImage shows for the second playlist cover, reading the Coil
 * painter's current state on each recomposition. Each state change redraws the slot, so the
 * content moves from spinner to image, or to a fallback, without extra bookkeeping.
 */
package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

/**
 * Same state switch as playlistFirstCoverImage, but errors show the placeholder image.
 */
internal val playlistSecondCoverImage: @Composable SubcomposeAsyncImageScope.() -> Unit = {
    val state = this.painter.state
    if (state is AsyncImagePainter.State.Loading) {
        // The Column fills the whole slot and centers on both axes, so the spinner sits in the
        // middle of the cover area.
        Column (
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                CircularProgressIndicator()
            }
        )
    } else if (state is AsyncImagePainter.State.Error) {

        // A card whose body is playlistSecondCoverPlaceholder, the stretched placeholder drawable.
        Card(modifier = Modifier.fillMaxSize(),
            content = playlistSecondCoverPlaceholder)

    } else {
        // This branch covers Success and also Empty, the state before a request starts, and draws
        // whatever the painter currently holds.
        SubcomposeAsyncImageContent()
    }
}
