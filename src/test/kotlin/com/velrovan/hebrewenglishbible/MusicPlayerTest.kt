/*
 * Tests the music player screens against the shared MusicPlayer object, which holds the
 * MediaPlayer and the play queue across screens. Before each test the player is reset and every
 * song's audio source is registered with ShadowMediaPlayer. Tests tap through categories, search
 * and playlists, then check which data source the shadow player holds and the titles in the queue,
 * in order.
 */
package com.velrovan.hebrewenglishbible

import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.hebrewenglishbible.AppTestSupport.context
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View.MusicPlayer
import com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View.songs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

@RunWith(AndroidJUnit4::class)
class MusicPlayerTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val songs by lazy { songs(context) }

    @Before fun setUp() {
        // MusicPlayer is shared across tests, so without this reset its queue and player would
        // carry over from an earlier test.
        MusicPlayer.reset()
        // The shadow rejects a data source it has no MediaInfo for; 100_000 ms duration and 0 ms
        // preparation delay let each song prepare at once.
        songs.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.audio), ShadowMediaPlayer.MediaInfo(100_000, 0)) }
    }

    private fun home() = AppTestSupport.launch(rule).also { AppTestSupport.navigate(rule, it, Screen.MusicPlayerHome.route) }
    private fun click(text: String) = rule.onNodeWithText(text).performClick()
    private fun tap(description: String) = rule.onNodeWithContentDescription(description).performClick()
    /**
     * Compares the shadow player's data source with the audio of the first song with that title;
     * it throws if no song has the title and fails if another song is loaded.
     */
    private fun assertPlaying(title: String) = assertEquals(
        DataSource.toDataSource(songs.first { it.title == title }.audio), shadowOf(MusicPlayer.player).dataSource)

    /**
     * Playing a Hymns song and tapping Next must load the song that follows it in that category.
     */
    @Test fun aTappedSongPlaysAndNextPlaysTheFollowingSongOfItsCategory() {
        home()
        click("Hymns")
        click("Amazing Grace")
        assertPlaying("Amazing Grace")
        click("Next")
        assertPlaying("Nearer, My God, to Thee")
    }

    /**
     * The last Hymns song plays, is scrolled into view, and its remove button, the last in the
     * list, is tapped; the player must move to the song before it rather than stop.
     */
    @Test fun removingThePlayingLastSongPlaysTheOneBefore() {
        home()
        click("Hymns")
        click("Battle Hymn of the Republic")
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Battle Hymn of the Republic"))
        rule.onAllNodesWithContentDescription("remove").onLast().performClick()
        assertPlaying("Nearer, My God, to Thee")
    }

    /**
     * Playing Amazing Grace queues the three Hymns; the second menu in the Christmas Carols list
     * then adds its song, and it must land after them as the fourth entry.
     */
    @Test fun addToQueuePutsTheSongAtTheEnd() {
        val app = home()
        click("Hymns")
        click("Amazing Grace")
        AppTestSupport.navigate(rule, app, Screen.SongListScreen.withArgs("Christmas Carols"))
        rule.onAllNodesWithContentDescription("menu")[1].performClick()
        click("Add to queue")
        assertEquals(listOf("Amazing Grace", "Nearer, My God, to Thee", "Battle Hymn of the Republic", "Joy to the World"),
            MusicPlayer.queue.map { it.title })
    }

    /**
     * Each song row has one menu icon, so the menu count stands for the number of results: one for
     * grace, none for the unknown word.
     */
    @Test fun searchFindsASongByTitleAndNothingForAnUnknownWord() {
        home()
        tap("search")
        rule.onNode(hasSetTextAction()).performTextInput("grace")
        rule.onNodeWithText("Amazing Grace").assertExists()
        rule.onAllNodesWithContentDescription("menu").assertCountEquals(1)
        rule.onNode(hasSetTextAction()).performTextReplacement("trumpet")
        rule.onAllNodesWithContentDescription("menu").assertCountEquals(0)
    }

    /**
     * Songs are picked in the order Nearer, then Amazing Grace, and playing the saved playlist
     * must queue them in that selection order.
     */
    @Test fun aNewPlaylistOfTwoSongsIsListedAndPlaysItsFirstSong() {
        home()
        tap("playlists")
        tap("new playlist")
        rule.onNode(hasSetTextAction()).performTextInput("Evening")
        click("Nearer, My God, to Thee")
        click("Amazing Grace")
        click("Save")
        click("Evening")
        click("Nearer, My God, to Thee")
        assertPlaying("Nearer, My God, to Thee")
        assertEquals(listOf("Nearer, My God, to Thee", "Amazing Grace"), MusicPlayer.queue.map { it.title })
    }

    /**
     * Saving without a name must keep the route on AddNewPlayList, show the toast and write no
     * playlist row.
     */
    @Test fun anEmptyPlaylistNameIsRefused() {
        val app = home()
        tap("playlists")
        tap("new playlist")
        click("Amazing Grace")
        click("Save")
        assertEquals("AddNewPlayList", AppTestSupport.route(app))
        assertEquals("Enter a playlist name", ShadowToast.getTextOfLatestToast())
        assertEquals(0, AppTestSupport.database.playlistDao().all().size)
    }
}
