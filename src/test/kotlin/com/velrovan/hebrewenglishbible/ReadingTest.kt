/*
 * Tests Bible reading, bookmarks, read aloud, font size, verse search and the daily verse. The
 * reading screens keep state in top-level variables of the view package, so reset clears them
 * before and after each test. verseToday is swapped for a fixed day so the daily verse is
 * predictable. start launches the app, fixes the day and dismisses the opening alert, and
 * openPsalm117 taps through to that chapter, whose verses BibleData also supplies as the expected
 * text.
 */
package com.velrovan.hebrewenglishbible

import android.speech.tts.TextToSpeech
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.hebrewenglishbible.AppTestSupport.context
import com.velrovan.hebrewenglishbible.AppTestSupport.route
import com.velrovan.hebrewenglishbible.data.BibleData
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.view.*
import java.time.LocalDate
import org.junit.Assert.*
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(AndroidJUnit4::class)
class ReadingTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Verses of chapter 117 in the second book BibleData returns; single throws if that book has
     * no such chapter or has two.
     */
    private val psalm117 get() = BibleData.books(context)[1].chapters.single { it.number == 117 }.verses
    private val day = LocalDate.of(2025, 3, 10)

    /**
     * Running both before and after each test stops an open chapter, a selected verse or a search
     * word from leaking into the next test, and restoring LocalDate.now undoes the fixed day that
     * start sets.
     */
    @Before @After fun reset() {
        readingBook = null; readingChapter = null; selectedVerse = null
        searchOpen.value = false; word = TextFieldValue("")
        verseToday = { LocalDate.now() }
    }

    private fun start() = AppTestSupport.launch(rule).also {
        // The fixed day is set only after launch returns, so screens reached afterwards read it.
        verseToday = { day }
        rule.onNodeWithText("Close").performClick()
    }

    private fun openPsalm117() {
        rule.onNodeWithText("Bible").performClick()
        rule.onNodeWithText("Psalms", substring = true).performClick()
        rule.onNodeWithText("Chapter 117").performClick()
    }

    /**
     * Tapping the first verse opens its action list, from which one action is chosen by its text.
     */
    private fun choose(action: String) {
        rule.onNodeWithText(psalm117[0].english).performClick()
        rule.onNodeWithText(action).performClick()
    }

    @Test fun aChapterShowsEachVerseInHebrewAndEnglish() {
        start(); openPsalm117()
        psalm117.forEach {
            rule.onNodeWithText(it.hebrew).assertExists()
            rule.onNodeWithText(it.english).assertExists()
        }
    }

    @Test fun aBookmarkIsKeptAndOpensFromMyLibrary() {
        val app = start(); openPsalm117(); choose("Bookmark")
        rule.onNodeWithText("OK").performClick()
        AppTestSupport.navigate(rule, app, Screen.mylib.route)
        // The bookmark is listed in My library next to the empty images message, and opening it
        // must go to bibleListScreen showing that verse.
        rule.onNodeWithText("No images yet").assertExists()
        rule.onNodeWithText("Psalms 117:1").performClick()
        assertEquals("bibleListScreen", route(app))
        rule.onNodeWithText(psalm117[0].hebrew).assertExists()
    }

    @Test fun verseCompareShowsTheVerseInBothLanguages() {
        val app = start(); openPsalm117(); choose("Compare")
        assertEquals("versecompare", route(app))
        listOf("Psalms 117:1", "Hebrew", psalm117[0].hebrew, "English", psalm117[0].english).forEach { rule.onNodeWithText(it).assertExists() }
    }

    /**
     * The shadow TTS is initialised by hand with SUCCESS. After that, the spoken list must equal
     * every English verse in order, and the stop control must be gone once speaking ends.
     */
    @Test fun readAloudSpeaksTheChapterVerseByVerse() {
        start(); openPsalm117(); choose("Read aloud")
        rule.onNodeWithText("Psalms 117:1", substring = true).assertExists()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        rule.waitForIdle()
        assertEquals(psalm117.map { it.english }, tts.spokenTextList)
        rule.onNodeWithContentDescription("stop").assertDoesNotExist()
    }

    /**
     * Runs the GetTextLayoutResult action on the first English verse's own text node, found in the
     * unmerged tree, and returns the font size of its layout in sp.
     */
    private fun englishSize(): Float {
        val layouts = mutableListOf<TextLayoutResult>()
        rule.onNodeWithText(psalm117[0].english, useUnmergedTree = true).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts[0].layoutInput.style.fontSize.value
    }

    /**
     * Two taps on English larger take 18 to 22, so each step adds 2 sp. After closing the app and
     * resetting state, a fresh launch must still show 22, so the size has to come from storage.
     */
    @Test fun aFontSizeChangeReachesTheVersesAndStaysAfterARestart() {
        val app = start(); openPsalm117()
        assertEquals(18f, englishSize())
        rule.onNodeWithContentDescription("Font").performClick()
        repeat(2) { rule.onNodeWithContentDescription("English larger").performClick() }
        rule.onNodeWithContentDescription("back").performClick()
        assertEquals(22f, englishSize())
        app.close(); reset()
        start(); openPsalm117()
        assertEquals(22f, englishSize())
    }

    /**
     * Results are polled with waitFor instead of being checked at once, and after the unknown word
     * the earlier result must be gone.
     */
    @Test fun verseSearchFindsAWordAndNothingForAnUnknownWord() {
        start()
        rule.onNodeWithContentDescription("Search").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("shepherd")
        AppTestSupport.waitFor(rule) { rule.onAllNodesWithText("Psalms 23:1").fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction()).performTextReplacement("qwertyzz")
        AppTestSupport.waitFor(rule) { rule.onAllNodesWithText("No verse found").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Psalms 23:1").assertDoesNotExist()
    }

    /**
     * The shown reference must match verseOfDay for the fixed day; moving verseToday one day ahead
     * and reopening the route must show a different reference.
     */
    @Test fun theDailyVerseChangesWithTheDate() {
        val app = start()
        rule.onNodeWithText("Daily Verse").performClick()
        val first = verseOfDay(context, day).reference
        rule.onNodeWithText(first).assertExists()
        verseToday = { day.plusDays(1) }
        AppTestSupport.navigate(rule, app, Screen.daily_verse.route)
        val next = verseOfDay(context, day.plusDays(1)).reference
        assertNotEquals(first, next)
        rule.onNodeWithText(next).assertExists()
    }

    /**
     * Picking 21 in the calendar must open daily_verse for that day of the fixed day's month, with
     * its heading and the reference verseOfDay gives for it.
     */
    @Test fun theCalendarOpensThePickedDaysVerse() {
        val app = start()
        rule.onNodeWithText("Verse Calendar").performClick()
        rule.onNodeWithText("21").performClick()
        assertEquals("daily_verse", route(app))
        rule.onNodeWithText("21 March 2025").assertExists()
        rule.onNodeWithText(verseOfDay(context, day.withDayOfMonth(21)).reference).assertExists()
    }
}
