/*
 * Gives the show-more screen two shared composable slots: a white back arrow and a placeholder
 * picture of fixed size. Each is built once through composableLambdaInstance when the object is
 * first accessed, and the cast lets callers invoke it with a Composer and a changed mask. Unlike
 * the queue screen's versions, the blocks are written inline here rather than as separate classes.
 */
package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.velrovan.hebrewenglishbible.R
import com.velrovan.hebrewenglishbible.view.utils

object `ComposableSingletons$ShowMoreScreenKt` {
    internal var backArrow: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            188059302,
            false,
            @Composable {
                // Uses the same size expression, utils.iconfortopbar in dp, as the queue and song
                // list arrows. A null contentDescription leaves the icon unlabelled for
                // accessibility services.
                Icon(
                    Icons.Default.KeyboardArrowLeft,
                    contentDescription = null,
                    modifier = Modifier.size(utils.iconfortopbar.dp),
                    tint = Color.White
                )
            }
        ) as Function2<Composer, Int, Unit>

    internal var placeholder: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1468888993,
            false,
                @Composable {
                    // This placeholder fixes its box at 150 by 150 dp and uses Fit. Fit scales the
                    // drawable to lie wholly inside that box with its aspect ratio kept, leaving
                    // empty margins when the shapes differ, whereas the queue placeholder
                    // stretches to its caller's bounds.
                    Image(
                        painter = painterResource(R.drawable.musicplayer_placeholder),
                        contentDescription = null,
                        modifier = Modifier.size(150.dp),
                        contentScale = ContentScale.Fit
                    )
                }
        ) as Function2<Composer, Int, Unit>
}
