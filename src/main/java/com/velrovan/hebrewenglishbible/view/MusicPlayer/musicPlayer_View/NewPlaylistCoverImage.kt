/*
 * Picks what a Coil subcomposed async image draws for a new playlist cover, based on the painter's
 * load state. It shows a spinner while loading, a placeholder card on error, and the loaded image
 * otherwise. It must be called from within a SubcomposeAsyncImage content lambda, which supplies
 * the scope.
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

@Suppress("NonSkippableComposable")
@Composable
internal fun NewPlaylistCoverImage(subcomposeAsyncImageScope: SubcomposeAsyncImageScope) {
    when (subcomposeAsyncImageScope.painter.state) {
        is AsyncImagePainter.State.Loading -> {
            // The column fills the image area and centers the spinner on both axes, so the
            // indicator sits in the middle of the cover slot.
            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator()
            }
        }
        is AsyncImagePainter.State.Error -> {
            // On failure, a full-size card holding NewPlaylistCoverPlaceholder takes the place of
            // the image.
            Card(modifier = Modifier.fillMaxSize(), content = { NewPlaylistCoverPlaceholder() })
        }
        else -> {
            // The else branch catches both Success and Empty, so an Empty state also renders the
            // painter's content rather than a placeholder.
            subcomposeAsyncImageScope.SubcomposeAsyncImageContent()
        }
    }
}
