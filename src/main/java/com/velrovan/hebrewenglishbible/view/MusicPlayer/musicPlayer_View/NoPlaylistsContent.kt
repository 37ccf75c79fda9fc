/*
 * Holds a composable lambda that emits no UI when invoked.
 */
package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.runtime.Composable

internal val noPlaylistsContent = @Composable {

}
