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
 * The lambda's receiver type lets it be passed as a Coil SubcomposeAsyncImage content slot, where
 * it chooses what to draw from the painter's load state: a centred spinner while loading, a
 * fallback card on error, and otherwise the loaded image.
 */
internal val pickedSongImage: @Composable SubcomposeAsyncImageScope.() -> Unit =
    AsyncImage@{
        // Reading painter.state during composition makes the slot recompose when loading ends in
        // Success or Error.
        val state = painter.state
        if (state is AsyncImagePainter.State.Loading) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator()
                }
        } else if (state is AsyncImagePainter.State.Error) {
            // If the load fails, the slot shows the stretched placeholder from pickedSongPlaceholder
            // inside a card.
            Card(modifier = Modifier.fillMaxSize(), content = pickedSongPlaceholder)
        } else {
            // Success and Empty states fall through to here; the AsyncImage label names the scope
            // receiver, which draws the painter with that scope's own layout settings.
            this@AsyncImage.SubcomposeAsyncImageContent()
        }
    }
