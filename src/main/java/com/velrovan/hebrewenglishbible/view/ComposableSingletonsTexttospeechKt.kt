/*
 * Holds reusable composable lambdas for the text-to-speech views: a slow marquee backed by a view
 * model, a right arrow with a fixed hex tint, and two close icons. Each is an internal var, so
 * module code can replace a lambda before it is composed.
 */
package com.velrovan.hebrewenglishbible.view

import android.graphics.Color as AndroidColor
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel

object `ComposableSingletons$TexttospeechKt` {
    /**
     * viewModel() runs inside the lambda, so the view model is looked up from the current
     * ViewModelStoreOwner at composition time, not when this object is created.
     */
    internal var chapterMarquee: @Composable () -> Unit = {
        Marquee_Slow(Modifier, viewModel())
    }
    /**
     * This copies chapterMarquee's value at initialization; reassigning chapterMarquee afterwards
     * leaves listMarquee unchanged.
     */
    internal var listMarquee: @Composable () -> Unit = chapterMarquee
    /**
     * parseColor runs on every composition and throws IllegalArgumentException for an invalid
     * color string.
     */
    internal var nextArrow: @Composable () -> Unit = {
        Icon(
            Icons.Default.KeyboardArrowRight,
            "",
            tint = Color(AndroidColor.parseColor("#59A1D8"))
        )
    }
    /**
     * A null content description makes the icon decorative for accessibility services, and the
     * tint falls back to the Icon default.
     */
    internal var closeIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.Close,
            null
        )
    }
    internal var whiteCloseIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.Close,
            "",
            tint = Color.White
        )
    }
}
