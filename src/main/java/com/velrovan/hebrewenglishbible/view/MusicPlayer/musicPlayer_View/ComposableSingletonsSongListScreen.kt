/*
 * Provides the song list screen's top-bar arrows as two shared composable slots, built once
 * through composableLambdaInstance on first access of the object. One arrow is white and visible.
 * The other has the same size but cannot be seen, so a caller can fill the arrow's place in a bar
 * without showing anything.
 */
package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.hebrewenglishbible.view.utils

object `ComposableSingletons$SongListScreenKt` {
    internal var backArrow: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1422813431,
            false,
                @Composable {
                    // KeyboardArrowLeft tinted white at the shared top-bar icon size, with no
                    // content description.
                    Icon(
                        Icons.Default.KeyboardArrowLeft,
                        contentDescription = null,
                        modifier = Modifier.size(utils.iconfortopbar.dp),
                        tint = Color.White
                    )
                }

        ) as Function2<Composer, Int, Unit>

    /**
     * Same size as backArrow but drawn transparent.
     */
    internal var hiddenArrow: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1206564128,
            false,
            @Composable {
                // Differs from backArrow only by the added shadow(0.dp), which draws no shadow,
                // and the transparent tint. The icon still takes part in layout and occupies its
                // full size.
                Icon(
                    Icons.Default.KeyboardArrowLeft,
                    contentDescription = null,
                    modifier = Modifier
                        .size(utils.iconfortopbar.dp)
                        .shadow(0.dp),
                    tint = Color.Transparent
                )
            }

        ) as Function2<Composer, Int, Unit>
}
