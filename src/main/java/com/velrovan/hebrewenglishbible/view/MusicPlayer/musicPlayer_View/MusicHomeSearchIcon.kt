/*
 * Draws the Material search vector as a white icon for the music home bar.
 */
package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Has no size modifier, so it uses the Material default of 24dp; a null description keeps screen
 * readers from announcing it.
 */
val musicHomeSearchIcon: @Composable () -> Unit =
    {  Icon(
        imageVector = Icons.Default.Search,
        contentDescription = null,
        tint = Color.White
    ) }
