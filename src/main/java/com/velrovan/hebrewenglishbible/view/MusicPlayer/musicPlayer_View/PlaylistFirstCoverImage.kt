/*
 * Supplies the content slot for a Coil SubcomposeAsyncImage, choosing what to draw from the
 * painter's current load state.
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
 * Reads painter.state on each recomposition, so the view switches as loading moves on. Any state
 * other than Loading or Error, including Empty, falls through to the last branch.
 */
internal val playlistFirstCoverImage: @Composable SubcomposeAsyncImageScope.() -> Unit = {
    val state = this.painter.state
    if (state is AsyncImagePainter.State.Loading) {
        // A spinner is centred in a column that fills the slot while the image is fetched.
        Column (
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                CircularProgressIndicator()
            }
        )
    } else if (state is AsyncImagePainter.State.Error) {
        // On error, a full-size card shows playlistFirstCoverPlaceholder.
        Card(modifier = Modifier.fillMaxSize(),
            content = playlistFirstCoverPlaceholder)

    } else {
        // Draws the loaded image itself, through the painter that the scope already holds.
        SubcomposeAsyncImageContent()
    }
}
