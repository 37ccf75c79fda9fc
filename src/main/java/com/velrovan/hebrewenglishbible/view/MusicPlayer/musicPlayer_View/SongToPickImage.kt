/*
 * Renders a Coil subcompose image slot according to the painter's load state, in two forms with
 * the same branching. The lambda takes the SubcomposeAsyncImageScope as its receiver, so it can be
 * passed as a content slot. The function takes the scope as an argument instead. The two differ
 * only in which placeholder fills the error card.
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

internal val songToPickImage: @Composable SubcomposeAsyncImageScope.() -> Unit =
    AsyncImage@{
        // The state is read once, so both checks test the same snapshot of the painter's load
        // state.
        val state = painter.state
        if (state is AsyncImagePainter.State.Loading) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator()
                }
        } else if (state is AsyncImagePainter.State.Error) {
            // A failed load shows songToPickPlaceholder in a card filling the whole slot.
            Card(modifier = Modifier.fillMaxSize(), content = songToPickPlaceholder)
        } else {
            // Success and Empty states reach this branch and draw the loaded painter through the
            // labelled receiver scope.
            this@AsyncImage.SubcomposeAsyncImageContent()
        }
    }

/**
 * The caller must pass the scope it receives in SubcomposeAsyncImage's content lambda, since the
 * painter state and SubcomposeAsyncImageContent both come from it.
 */
@Suppress("NonSkippableComposable")
@Composable
internal fun SongToPickImage(subcomposeAsyncImageScope: SubcomposeAsyncImageScope) {
    // Recomposes as the load state changes: a centred progress spinner while loading, then the
    // placeholder from SongToPickPlaceholder inside a full-size card on failure.
    when (subcomposeAsyncImageScope.painter.state) {
        is AsyncImagePainter.State.Loading -> {
            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator()
            }
        }
        is AsyncImagePainter.State.Error -> {
            // The placeholder call is wrapped in a lambda so that it matches Card's content
            // parameter.
            Card(modifier = Modifier.fillMaxSize(), content = { SongToPickPlaceholder() })
        }
        else -> {
            // Success and Empty states land here, drawing the image through the scope that was
            // passed in.
            subcomposeAsyncImageScope.SubcomposeAsyncImageContent()
        }
    }
}
