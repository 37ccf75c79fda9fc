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
     * viewModel() resolves against the nearest ViewModelStoreOwner when this composes, so which
     * instance Marquee_Slow receives depends on where it is placed.
     */
    internal var lambda_1: @Composable () -> Unit = {
        Marquee_Slow(Modifier, viewModel())
    }
    /**
     * This copies lambda_1's value at initialization; reassigning lambda_1 afterwards leaves
     * lambda_2 unchanged.
     */
    internal var lambda_2: @Composable () -> Unit = lambda_1
    internal var lambda_3: @Composable () -> Unit = {
        Icon(
            Icons.Default.KeyboardArrowRight,
            "",
            tint = Color(AndroidColor.parseColor("#59A1D8"))
        )
    }
    internal var lambda_4: @Composable () -> Unit = {
        Icon(
            Icons.Default.Close,
            null
        )
    }
    internal var lambda_5: @Composable () -> Unit = {
        Icon(
            Icons.Default.Close,
            "",
            tint = Color.White
        )
    }
}
