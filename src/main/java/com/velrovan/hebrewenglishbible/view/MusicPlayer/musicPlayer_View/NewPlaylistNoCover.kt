/*
 * A composable lambda whose body is empty, so it emits no UI.
 */
package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.runtime.Composable

internal val newPlaylistNoCover =
    @Composable {
    }
