/*
 * Drives the app's image, quote and video screens through Compose UI tests under Robolectric. Each
 * test starts MainActivity with launch, moves to a route with navigate and taps nodes found by
 * text or content description. It then checks the result on screen, and for favourites also in the
 * Room tables reached through database. Videos are checked by walking the activity's view tree for
 * a VideoView and reading the URI that its Robolectric shadow recorded. Tests that open quote
 * screens first give ShadowMediaPlayer a default media info provider, so any MediaPlayer those
 * screens create finds media info for whatever source it is given.
 */
package com.velrovan.hebrewenglishbible

import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.hebrewenglishbible.AppTestSupport.database
import com.velrovan.hebrewenglishbible.AppTestSupport.launch
import com.velrovan.hebrewenglishbible.AppTestSupport.navigate
import com.velrovan.hebrewenglishbible.Entity.roomEntity.LibraryKind
import com.velrovan.hebrewenglishbible.Entity.roomEntity.textfavourite
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import kotlin.math.abs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaTest {
    /**
     * An empty compose rule starts no activity by itself; launch starts one per test, and the rule
     * only finds and drives its nodes.
     */
    @get:Rule val rule = createEmptyComposeRule()

    private fun click(text: String) = rule.onNodeWithText(text).performClick()
    private fun clickIcon(description: String) = rule.onNodeWithContentDescription(description).performClick()

    /**
     * Opening one category must show its own artwork and hide artwork from another, so a filter
     * that lets every image through fails here.
     */
    @Test fun anImageCategoryShowsOnlyItsOwnImages() {
        val app = launch(rule)
        navigate(rule, app, Screen.imagecategory.route)
        click("Sacred Art")
        rule.onNodeWithContentDescription("The Last Supper").assertExists()
        rule.onNodeWithContentDescription("Earthrise").assertDoesNotExist()
    }

    /**
     * Favouriting must write exactly one IMAGE row titled after the picture; the same image is
     * then opened from My library and unfavourited there, which must leave the empty message.
     */
    @Test fun aFavouriteImageIsListedInMyLibraryAndWallpaperFavourites() {
        val app = launch(rule)
        navigate(rule, app, Screen.imagecategory.route)
        click("Sacred Art")
        rule.onNodeWithContentDescription("The Last Supper").performClick()
        clickIcon("favourite")
        val kept = database.libraryDao().byKind(LibraryKind.IMAGE)
        assertEquals(listOf("The Last Supper"), kept.map { it.title })
        navigate(rule, app, Screen.mylib.route)
        click("The Last Supper")
        rule.onNodeWithContentDescription("The Last Supper").assertExists()
        clickIcon("unfavourite")
        rule.onNodeWithText("No images").assertExists()
    }

    @Test fun aFavouriteQuoteIsKeptAcrossARestart() {
        // Every data source gets an empty MediaInfo, so the quote screens can prepare media
        // without each source being registered first.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val first = launch(rule)
        navigate(rule, first, Screen.quotes.route)
        rule.onAllNodesWithContentDescription("favourite")[0].performClick()
        // Closing the first scenario before the second launch means the favourite can only come
        // back from storage, not from the first activity's state.
        first.close()
        val second = launch(rule)
        navigate(rule, second, Screen.fav.withArgs(0))
        rule.onNodeWithText("Be still, and know that I am God.").assertExists()
    }

    @Test fun tappingAFavouriteQuoteOnTheLastBackgroundMovesItToTheFirst() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // The quote row is inserted before launch, so the favourites screen already has it when it
        // first reads the table.
        database.textFavouriteDao().insert(textfavourite("2", "Psalm 23:1", "The LORD is my shepherd; I shall not want."))
        val app = launch(rule)
        navigate(rule, app, Screen.fav.withArgs(0))
        val quote = rule.onNodeWithText("The LORD is my shepherd; I shall not want.")
        // the background nearest the card's corner pixel (a click's ripple shades it a little)
        fun background() = quote.captureToImage().asAndroidBitmap().getPixel(1, 1).let { p ->
            utils.verseBackground.indices.minBy { i -> utils.verseBackground[i].toArgb().let { c -> (0..16 step 8).sumOf { abs((c shr it and 255) - (p shr it and 255)) } } }
        }
        // background() scores each colour by the summed absolute differences of its blue, green
        // and red bytes (shifts 0, 8 and 16, alpha ignored); a pixel off by 3 in red and 2 in blue
        // from colour 4 scores 5 and wins over farther colours. Four taps must land on index 4,
        // and a fifth must bring the card back to index 0.
        repeat(4) { quote.performClick() }
        assertEquals(4, background())
        quote.performClick()
        assertEquals(0, background())
    }

    /**
     * Walks the decor view depth first and returns the recorded URI of the first VideoView found,
     * or null if there is none. waitForIdle runs first so the player screen has composed, and the
     * result goes through a local var because onActivity runs its block without returning a value.
     */
    private fun videoUri(app: ActivityScenario<MainActivity>): String? {
        fun find(v: View): VideoView? = v as? VideoView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var uri: String? = null
        rule.waitForIdle()
        app.onActivity { uri = find(it.window.decorView)?.let { v -> shadowOf(v).videoURIString } }
        return uri
    }

    /**
     * The category must list one of its own videos and leave out a video from another category.
     */
    @Test fun aVideoCategoryListsOnlyItsOwnVideos() {
        val app = launch(rule)
        navigate(rule, app, Screen.videocategory.route)
        click("The Heavens")
        rule.onNodeWithText("Moon Phases 2016").assertExists()
        rule.onNodeWithText("View of Planet Earth").assertDoesNotExist()
    }

    /**
     * Opening a video must hand its file to the VideoView, and the next icon must change both the
     * shown title and the URI to the next entry.
     */
    @Test fun anOpenedVideoGoesToThePlayerAndNextPlaysTheFollowingOne() {
        val app = launch(rule)
        navigate(rule, app, Screen.videocategory.route)
        click("Earth from Space")
        click("Home: Views from Space")
        // contains rather than equals keeps the check independent of how the URI is prefixed.
        assertTrue(videoUri(app)!!.contains("Views_from_Space.webm"))
        clickIcon("next")
        rule.onNodeWithText("View of Planet Earth").assertExists()
        assertTrue(videoUri(app)!!.contains("View_of_Planet_Earth"))
    }

    /**
     * The favourite list starts empty. A video favourited from a category screen, opened directly
     * with withArgs, must then be listed on the favourite videos route and its URI must reach the
     * player.
     */
    @Test fun aFavouriteVideoIsListedAndPlayedInFavouriteVideos() {
        val app = launch(rule)
        navigate(rule, app, Screen.videocategory.route)
        clickIcon("favourites")
        rule.onNodeWithText("No favourite videos").assertExists()
        navigate(rule, app, Screen.videoshow.withArgs(2, "The Heavens"))
        click("Moon Phases 2016")
        clickIcon("favourite")
        navigate(rule, app, Screen.videofav.withArgs("none", "none"))
        rule.onNodeWithText("Moon Phases 2016").assertExists()
        assertTrue(videoUri(app)!!.contains("Moon_Phases_2016"))
    }
}
