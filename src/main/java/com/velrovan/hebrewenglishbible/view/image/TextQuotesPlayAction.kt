/*
 * Starts playback on the shared media player, marks this item as selected, then rebuilds its verse
 * from the favourite at the same index, with the background index advanced by one.
 */
package com.velrovan.hebrewenglishbible.view.image

import android.media.MediaPlayer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.velrovan.hebrewenglishbible.Entity.roomEntity.textfavourite
import com.velrovan.hebrewenglishbible.view.utils

/**
 * The index must be valid in both shownQuotes and favourites, because both are read at it.
 */
class TextQuotesPlayAction(
    private val mMediaPlayer: MediaPlayer,
    private val selectedindex: MutableState<Int>,
    private val index: Int,
    private val shownQuotes: SnapshotStateList<utils.Companion.verse>,
    private val favourites: List<textfavourite>
) : Function0<Unit> {
    override fun invoke() {
        mMediaPlayer.start()
        selectedindex.value = index
        // Cycle to the next background image, wrapping around after the last one
        var nextBackground = 0
        // With five backgrounds, index 4 wraps to 0 and index 2 becomes 3.
        if (shownQuotes[index].indeximage == utils.verseBackground.size - 1) {
            nextBackground = 0
        } else {
            nextBackground = shownQuotes[index].indeximage + 1
        }
        // Assigning a new element instead of changing the old one lets the snapshot list notify
        // Compose readers.
        shownQuotes[index] = utils.Companion.verse(
            favourites[index].author,
            "",
            favourites[index].text_id,
            favourites[index].text,
            nextBackground
        )
    }
}
