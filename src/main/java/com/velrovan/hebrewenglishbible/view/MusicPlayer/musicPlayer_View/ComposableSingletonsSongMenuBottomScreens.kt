/*
 * Supplies two shared composable slots for the song menu's bottom screens: an empty slot and a
 * song picture loaded asynchronously with Coil. Both are built once via composableLambdaInstance
 * when the object is first accessed and cast so callers can invoke them with a Composer and a
 * changed mask. The picture reads its source from tempSongImage at composition time rather than
 * taking it as a parameter.
 */
package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.velrovan.hebrewenglishbible.R

object `ComposableSingletons$Song_menu_bottom_screensKt` {
    /**
     * Empty body: invoking noButtons draws nothing.
     */
    internal var noButtons: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -529784490,
            false,

            @Composable {}

        ) as Function2<Composer, Int, Unit>

    internal var songImage: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1722235853,
            false,
                @Composable {
                    // ImageRequest.Builder needs an Android Context, taken from the composition's
                    // LocalContext.
                    val context = LocalContext.current
                    // rememberAsyncImagePainter loads whatever tempSongImage.value holds when
                    // composed. It shows the placeholder drawable while loading and the same
                    // drawable if loading fails. Crop then fills the caller's bounds with the
                    // aspect ratio kept and trims whatever overflows.
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(context)
                                .data(tempSongImage.value)
                                .placeholder(R.drawable.musicplayer_placeholder)
                                .error(R.drawable.musicplayer_placeholder)
                                .build()
                        ),
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    )
                }

        ) as Function2<Composer, Int, Unit>
}
