/*
 * Robolectric UI tests of start-up and the home screen. They cover onboarding on a first start and
 * skipping it later, the home popup, back-press rules, every declared route opening, popup images
 * fetched only when online, and verse search. Each test launches MainActivity through
 * AppTestSupport and steers it through its NavHost. Search state lives in top-level values, so the
 * After hook resets searchOpen and word to keep one test's search from leaking into the next.
 */
package com.velrovan.hebrewenglishbible

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasSetTextAction
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.hebrewenglishbible.AppTestSupport.context
import com.velrovan.hebrewenglishbible.AppTestSupport.database
import com.velrovan.hebrewenglishbible.AppTestSupport.launch
import com.velrovan.hebrewenglishbible.AppTestSupport.navigate
import com.velrovan.hebrewenglishbible.AppTestSupport.route
import com.velrovan.hebrewenglishbible.AppTestSupport.waitFor
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.view.searchOpen
import com.velrovan.hebrewenglishbible.view.word
import androidx.compose.ui.text.input.TextFieldValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(AndroidJUnit4::class)
class AppStartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun closeSearch() {
        searchOpen.value = false
        word = TextFieldValue("")
    }

    @Test
    fun firstStartGoesThroughOnboardingToHomeAndALaterStartStraightHome() {
        val first = launch(rule, onboarded = false)
        assertEquals("onboarding", route(first))
        // Two Next taps and then Get Started walk the onboarding pages. Adding or removing a page
        // changes this sequence.
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("Get Started").performClick()
        rule.waitForIdle()
        assertEquals("themesixhomeScreen", route(first))
        first.close()

        // Both starts pass onboarded = false, so skipping onboarding the second time can only come
        // from what finishing it saved on the first start.
        val second = launch(rule, onboarded = false)
        assertEquals("themesixhomeScreen", route(second))
        rule.onNodeWithText("Bible").assertExists()
    }

    @Test
    fun homePopupShowsAfterTheSplashAndCloses() {
        launch(rule)
        rule.onNodeWithText("Close").performClick()
        rule.onNodeWithText("Close").assertDoesNotExist()
    }

    @Test
    fun backOnTheHomeAsksToExitAndElsewhereGoesBack() {
        val app = launch(rule)
        rule.onNodeWithText("Close").performClick()
        rule.onNodeWithContentDescription("Settings").performClick()
        rule.waitForIdle()
        // Back from Settings must return to the home without the exit dialog. Only a back press on
        // the home itself asks to exit.
        app.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        assertEquals("themesixhomeScreen", route(app))
        rule.onNodeWithText("Do you want to exit the app?").assertDoesNotExist()

        app.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("Do you want to exit the app?").assertExists()
    }

    /** Stories are found by their qid, which starts at 1. */
    private val storyArgs = mapOf(Screen.detailScreen to arrayOf("0", "1", "0", "KJV", "false"), Screen.search_page to arrayOf("1", "0"))

    @Test
    fun everyRouteOpens() {
        // the favourite quotes' click sound: Robolectric's MediaPlayer plays only what it is told of
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val app = launch(rule)
        // the splash goes on by itself; every start opens it
        val screens = Screen::class.java.declaredClasses.mapNotNull { it.getField("INSTANCE").get(null) as? Screen } - Screen.splash
        // Guards against the reflection finding far fewer screens than declared.
        assertTrue(screens.size > 70)
        for (screen in screens) {
            // Routes without a storyArgs entry get "0" for each placeholder. For example,
            // a/{x}/{y} becomes a/0/0.
            val args = storyArgs[screen] ?: Regex("\\{[^}]+}").findAll(screen.route).map { "0" }.toList().toTypedArray()
            navigate(rule, app, screen.withArgs(*args))
            // Compared with the placeholder pattern, this checks which destination matched rather
            // than the filled-in path.
            assertEquals(screen.route, route(app))
        }
    }

    @Test
    fun popupImagesAreFetchedFromTheContentServerOnlyOnline() {
        val server = AppTestSupport.startContentServer()
        try {
            val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val online = connectivity.activeNetworkInfo
            // A null active network makes the app treat itself as offline.
            shadowOf(connectivity).setActiveNetworkInfo(null)
            val offline = launch(rule)
            rule.onNodeWithText("Close").assertExists()
            offline.close()
            // Offline, the popup still shows, but no images are stored.
            assertEquals(0, database.popupImageDao().count())

            shadowOf(connectivity).setActiveNetworkInfo(online)
            launch(rule)
            // The fetch finishes asynchronously, so the test polls until both images are stored.
            waitFor(rule) { database.popupImageDao().count() == 2 }
            // Freshly fetched images are stored as not yet shown, in the server's order.
            assertEquals(listOf("Psalm 23:1", "John 3:16"), database.popupImageDao().byLoaded(false).map { it.title })
        } finally {
            server.stop()
        }
    }

    @Test
    fun verseSearchFindsATypedWordAndItsClearButtonEmptiesIt() {
        launch(rule)
        rule.onNodeWithText("Close").performClick()
        rule.onNodeWithContentDescription("Search").performClick()
        // The search box is found as the node that accepts text input.
        rule.onNode(hasSetTextAction()).performTextInput("shepherd")
        waitFor(rule) { rule.onAllNodesWithText("The LORD is my shepherd; I shall not want.").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("clear").performClick()
        rule.onNodeWithText("The LORD is my shepherd; I shall not want.").assertDoesNotExist()
        // The clear button must also empty the shared word value, not just the results.
        assertEquals("", word.text)
    }
}
