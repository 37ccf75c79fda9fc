/*
 * A composable lambda that draws the Material filled Add icon, tinted white, at a shared fixed
 * size.
 */
package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

internal val playlistsAddIcon = @androidx.compose.runtime.Composable {
    // The size comes from iconfortopbar in view.utils converted to dp, so changing that shared
    // value resizes this icon too.
    Icon(
        imageVector = Icons.Default.Add,
        contentDescription = "",
        modifier = Modifier.size(com.velrovan.hebrewenglishbible.view.utils.iconfortopbar.dp), tint = Color.White
    )
}
