/*
 * Provides small composables for the song search screen: a white back arrow sized from
 * utils.iconfortopbar in dp, and a gap placed between rows.
 */
package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.hebrewenglishbible.view.utils

/**
 * The null content description marks the arrow as decorative, so accessibility services announce
 * nothing for it.
 */
internal val songSearchBackArrow: @Composable () -> Unit = {
    Icon(
        Icons.Default.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier.size(utils.iconfortopbar.dp),
        tint = Color.White,
    )
}

/**
 * The empty Spacer has 8 dp of padding on every side, which gives a 16 by 16 dp blank area.
 */
internal val songSearchRowGap : @Composable () -> Unit = {
    Spacer(modifier = Modifier.padding(8.dp) )
}
