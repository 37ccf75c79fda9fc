/*
 * Provides icon lambdas for the home screen. The menu, images and settings icons come from app
 * drawables and are tinted white. The home, read and search icons are fixed at 30 dp, and only
 * read uses a parsed hex tint.
 */
package com.velrovan.hebrewenglishbible.view

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.hebrewenglishbible.R

object `ComposableSingletons$ThemeSeventHomeScreenKt` {
    /**
     * painterResource loads the drawable during composition, so these lambdas can only be invoked
     * from composable code.
     */
    internal var menuIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_baseline_dehaze_24),
            null,
            tint = Color.White
        )
    }
    internal var imagesIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_baseline_image_24),
            "",
            tint = Color.White
        )
    }
    internal var settingsIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.setting),
            "",
            tint = Color.White
        )
    }
    /**
     * The modifier and tint are passed positionally here, which fixes the icon at 30 dp in white.
     */
    internal var homeIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.Home,
            null,
            Modifier.size(30.dp),
            Color.White
        )
    }
    /**
     * parseColor runs on each composition and throws IllegalArgumentException if the color string
     * is invalid.
     */
    internal var readIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.read),
            null,
            Modifier.size(30.dp),
            Color(AndroidColor.parseColor("#233E86"))
        )
    }
    internal var searchIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.search),
            null,
            Modifier.size(30.dp),
            Color.White
        )
    }
}
