/*
 * Holds the queue screen's shared composable pieces as fields of one object: two top-bar arrows, a
 * placeholder picture and two loading slots. Each field wraps a block in composableLambdaInstance,
 * so a screen can pass it as a slot or call it with a Composer and a changed mask. The drawing
 * fields take their block from the small classes below. Each of those hands the Composer and mask
 * to composeWith along with the UI to emit. The object builds the fields on first access, so
 * readers share one instance until module code reassigns a var.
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
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.hebrewenglishbible.R
import com.velrovan.hebrewenglishbible.view.composeWith
import com.velrovan.hebrewenglishbible.view.utils

object `ComposableSingletons$QueueScreenKt` {
    /**
     * The cast lets callers hold the result as a plain two-argument function of Composer and
     * changed mask.
     */
    internal var backArrow: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1084433992,
            false,
            QueueBackArrow()
        ) as Function2<Composer, Int, Unit>

    internal var hiddenArrow: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1669241887,
            false,
            QueueHiddenArrow()
        ) as Function2<Composer, Int, Unit>

    internal var placeholder: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1588715008,
            false,

            QueuePlaceholder()

        ) as Function2<Composer, Int, Unit>

    /**
     * Empty body: invoking rowLoading or nowPlayingLoading draws nothing.
     */
    internal var rowLoading: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            551704607,
            false,
            @Composable {}
        ) as Function2<Composer, Int, Unit>

    internal var nowPlayingLoading: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -485305794,
            false,
            @Composable {}
        ) as Function2<Composer, Int, Unit>
}

/** The queue's back arrow, white and sized like the other top bars' arrows. */
class QueueBackArrow : Function2<Composer, Int, Unit> {
    /**
     * Passes the Composer and mask it receives, unchanged, to composeWith together with the icon
     * to draw.
     */
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        Icon(Icons.Default.KeyboardArrowLeft, null, Modifier.size(utils.iconfortopbar.dp), Color.White)
    }
}

/** The same arrow drawn transparent: it keeps the arrow's space in the bar and shows nothing. */
class QueueHiddenArrow : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        // shadow(0.dp) means zero elevation, so no shadow appears around the invisible icon.
        Icon(Icons.Default.KeyboardArrowLeft, null, Modifier.size(utils.iconfortopbar.dp).shadow(0.dp), Color.Transparent)
    }
}

/** The picture of a queued song whose image can't be had. */
class QueuePlaceholder : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        // No size modifier is set here, so the caller's layout decides the bounds. FillBounds
        // stretches the drawable to that width and height without keeping its aspect ratio.
        Image(painterResource(R.drawable.musicplayer_placeholder), null, contentScale = ContentScale.FillBounds)
    }
}
