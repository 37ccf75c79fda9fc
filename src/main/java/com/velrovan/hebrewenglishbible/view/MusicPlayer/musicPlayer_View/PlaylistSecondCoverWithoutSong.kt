/*
 * A composable lambda with an empty body, so invoking it adds nothing.
 */
package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.runtime.Composable

internal val playlistSecondCoverWithoutSong = @Composable {

}
