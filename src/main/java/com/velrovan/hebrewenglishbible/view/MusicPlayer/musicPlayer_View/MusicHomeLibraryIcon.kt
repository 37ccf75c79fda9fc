/*
 * Draws the library drawable as a white icon for the music home bar.
 */
package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.hebrewenglishbible.R

/**
 * Has no size modifier, so its size comes from the drawable; it shares that drawable with the
 * tablet and hidden variants.
 */
val musicHomeLibraryIcon: @Composable () -> Unit =
    {  Icon(painter = painterResource(id = R.drawable.n_mylibrary),
        contentDescription = null,
        tint = Color.White) }
