/*
 * Draws an invisible placeholder the size of the music home library icon.
 */
package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.hebrewenglishbible.R

/**
 * Uses the same drawable as musicHomeLibraryIcon, so it takes the same space; the transparent tint
 * makes it draw nothing.
 */
val musicHomeHiddenLibraryIcon: @Composable () -> Unit =
    {  Icon(
        painter = painterResource(id = R.drawable.n_mylibrary),
        contentDescription = null,
        tint = Color.Transparent) }
