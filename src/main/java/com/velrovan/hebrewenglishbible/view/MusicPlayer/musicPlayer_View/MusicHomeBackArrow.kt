package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.hebrewenglishbible.view.utils

/**
 * Back arrow sized by utils.iconfortopbar, a shared value also read by
 * musicHomeTabletBackArrow, so changing it resizes both. Null description marks
 * it decorative.
 */
val musicHomeBackArrow: @Composable () -> Unit =
    {  Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier.size(utils.iconfortopbar.dp),
        tint = Color.White
    ) }
