package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 6dp on every side yields a 12dp gap, tighter than the 14dp gaps of musicHomeTopGap and
 * musicHomeBottomGap.
 */
val musicHomeCategoryGap: @Composable LazyItemScope.() -> Unit =
    { Spacer(modifier = Modifier.padding(6.dp)) }
