/*
 * Drives verse reading: one screen walks from the book list to a book's chapters to a chapter's
 * verses, and a view model speaks a chapter verse by verse. Where the reader stands lives in
 * top-level state (readingBook, readingChapter, selectedVerse). openChapter can therefore set it
 * before navigating, and the screen picks it up on its next composition. A verse's Read aloud
 * hands the chapter and the verse's position to ReadAloudViewModel. Its current verse drives the
 * reading bar at the foot of the screen and Marquee_Slow. Verse sizes and font family come from
 * the settings under the three keys below.
 */
package com.velrovan.hebrewenglishbible.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.Entity.roomEntity.LibraryKind
import com.velrovan.hebrewenglishbible.Entity.roomEntity.libraryitem
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.data.AppDatabase
import com.velrovan.hebrewenglishbible.data.BibleData
import com.velrovan.hebrewenglishbible.data.BibleVerse
import com.velrovan.hebrewenglishbible.imagechangeforAlertBookmark
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.view.home.popupViewModel
import com.velrovan.hebrewenglishbible.view.versecompare.comparedVerse

/** Settings: the verse text sizes and font family chosen in fontDecorationScreen. */
const val HEBREW_SIZE = "hebrew_font_size"
const val ENGLISH_SIZE = "english_font_size"
const val VERSE_FONT = "verse_font_family"

/**
 * Pairs a saved name with its font. VerseTexts matches the name, not the font, against the
 * VERSE_FONT setting, so a saved name missing from this list falls back to regularFont.
 */
internal val verseFonts = listOf(
    "Regular" to regularFont, "Serif" to FontFamily.Serif, "Sans Serif" to FontFamily.SansSerif,
    "Monospace" to FontFamily.Monospace, "Cursive" to FontFamily.Cursive
)

/** Where bibleListScreen stands: the book (null: the books) and chapter (null: its chapters). */
var readingBook by mutableStateOf<String?>(null)
var readingChapter by mutableStateOf<Int?>(null)
/**
 * Only the row equal to this verse shows the Bookmark, Compare and Read aloud buttons; tapping a
 * row replaces it.
 */
var selectedVerse by mutableStateOf<BibleVerse?>(null)

/** Opens bibleListScreen at a book's chapter (a reading plan's day, the verse of the day). */
fun openChapter(navController: NavHostController, book: String, chapter: Int) {
    // Both values are set before navigating, so bibleListScreen opens straight on the chapter's
    // verses rather than on the book list.
    readingBook = book
    readingChapter = chapter
    navController.navigate(Screen.bibleListScreen.route)
}

/** A verse's Hebrew and English in the sizes and family of fontDecorationScreen. */
@Composable
fun VerseTexts(
    verse: BibleVerse, context: Context = LocalContext.current,
    hebrew: Int = utils.sharedHelper.getInt(context, HEBREW_SIZE, 20),
    english: Int = utils.sharedHelper.getInt(context, ENGLISH_SIZE, 18),
    family: String? = utils.sharedHelper.getString(context, VERSE_FONT)
) {
    // A null family or a name not in verseFonts gives regularFont; for example "Serif" picks
    // FontFamily.Serif.
    val font = verseFonts.firstOrNull { it.first == family }?.second ?: regularFont
    // Sizes are whole sp numbers from the settings: 20 for Hebrew and 18 for English when nothing
    // was saved. Both lines take the same family.
    Text(verse.hebrew, Modifier.fillMaxWidth(), fontSize = hebrew.sp, fontFamily = font)
    Text(verse.english, fontSize = english.sp, fontFamily = font)
}

/** The books, a book's chapters, a chapter's verses; a chosen verse can be bookmarked, compared and read aloud. */
@Composable
fun bibleListScreen(mainActivity: MainActivity, navController: NavHostController) {
    // The level shown depends on which lookups succeed. With no book found, the book list shows.
    // With a book but no matching chapter, its chapters show. With both found, the chapter's
    // verses show.
    val books = BibleData.books(mainActivity)
    // A readingBook that names no book gives null here, which falls back to the book list.
    val book = books.find { it.name == readingBook }
    val chapter = book?.chapters?.find { it.number == readingChapter }
    // viewModel() gives the reader of the current navigation entry, so reading goes on while the
    // user moves between books, chapters and verses inside this screen.
    val reader: ReadAloudViewModel = viewModel()
    // Holds the reference just bookmarked; a non-null value shows the confirmation dialog at the
    // end.
    var bookmarked by remember { mutableStateOf<String?>(null) }
    Column {
        // For book Genesis and chapter 3 the title is "Genesis 3"; a book alone gives its name,
        // and nothing chosen gives "Bible". Back climbs one level at a time. The plan-route check
        // comes first, so a chapter opened from a reading plan returns to the plan and not to the
        // chapter list.
        AppTopBar(chapter?.let { "${book.name} ${it.number}" } ?: book?.name ?: "Bible", onBack = {
            when {
                // a plan's day: back to the plan screen it came from
                navController.previousBackStackEntry?.destination?.route == utils.versereadscreenvalue -> navController.popBackStack()
                chapter != null -> readingChapter = null
                book != null -> readingBook = null
                else -> navController.popBackStack()
            }
        }, actions = {
            HomeAction("Font", { navController.navigate(Screen.fontDecorationScreen.route) }) { Text("Aa", color = Color.White) }
        })
        LazyColumn(Modifier.weight(1f)) {
            when {
                // Each verse row is tappable to select it; only the selected row adds the button
                // row.
                chapter != null -> items(chapter.verses) { verse ->
                    Column(Modifier.fillMaxWidth().clickable { selectedVerse = verse }.padding(12.dp)) {
                        Text("${verse.number}", color = themeColor.value)
                        VerseTexts(verse)
                        if (selectedVerse == verse) Row {
                            TextButton({
                                // Stores the verse in the library as kind BOOKMARK, passing its
                                // reference twice and then its English text. It then records the
                                // reference, which opens the dialog.
                                AppDatabase.get(mainActivity).libraryDao()
                                    .insert(libraryitem(LibraryKind.BOOKMARK, verse.reference, verse.reference, verse.english))
                                bookmarked = verse.reference
                            }) { Text("Bookmark") }
                            // comparedVerse is set before navigating so the compare screen has the
                            // verse to show.
                            TextButton({ comparedVerse = verse; navController.navigate(Screen.versecompare.route) }) { Text("Compare") }
                            // Verse numbers become list positions, so verse 5 starts reading at
                            // index 4. This holds while a chapter's verses are listed from 1 in
                            // order.
                            TextButton({ reader.read(mainActivity, chapter.verses, verse.number - 1) }) { Text("Read aloud") }
                        }
                    }
                }
                book != null -> items(book.chapters) {
                    // Choosing a chapter or a book only changes the top-level state. The screen
                    // then recomposes one level deeper without navigating.
                    Text("Chapter ${it.number}", Modifier.fillMaxWidth().clickable { readingChapter = it.number }.padding(16.dp), fontFamily = regularFont)
                }
                else -> items(books) {
                    Text("${it.name}   ${it.hebrew}", Modifier.fillMaxWidth().clickable { readingBook = it.name }.padding(16.dp), fontFamily = regularFont)
                }
            }
        }
        // While reading: a white bar under the verses, a theme-coloured one over the chapters and books.
        if (reader.current != null) {
            // The bar's marquee, next arrow and close icons come from parts; which marquee and
            // which close icon are used depends on whether verses are shown.
            val parts = `ComposableSingletons$TexttospeechKt`
            val inChapter = chapter != null
            // LocalContentColor makes the bar's text and icons black on the white chapter bar and
            // white on the theme-coloured one.
            CompositionLocalProvider(LocalContentColor provides if (inChapter) Color.Black else Color.White) {
                Row(Modifier.background(if (inChapter) Color.White else themeColor.value), verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.weight(1f).padding(8.dp)) { (if (inChapter) parts.chapterMarquee else parts.listMarquee)() }
                    // next moves to the following verse. stop ends the reading and clears current,
                    // which hides this bar.
                    IconButton(reader::next, Modifier.semantics { contentDescription = "next" }, content = parts.nextArrow)
                    IconButton(reader::stop, Modifier.semantics { contentDescription = "stop" }, content = if (inChapter) parts.closeIcon else parts.whiteCloseIcon)
                }
            }
        }
    }
    // Dismissing the dialog or pressing OK clears bookmarked; the body shows
    // imagechangeforAlertBookmark with the popup view model.
    bookmarked?.let {
        AlertDialog(
            onDismissRequest = { bookmarked = null },
            title = { Text("Bookmarked $it") },
            text = { imagechangeforAlertBookmark(Modifier.fillMaxWidth().height(200.dp), popupViewModel(mainActivity), mainActivity) },
            confirmButton = { TextButton({ bookmarked = null }) { Text("OK") } }
        )
    }
}

/** Reads a chapter aloud through Android's TextToSpeech, one verse after another; current is the verse being read. */
class ReadAloudViewModel : ViewModel() {
    /**
     * Created on the first read and reused by later reads; shut down only when the view model is
     * cleared.
     */
    private var tts: TextToSpeech? = null
    /**
     * The chapter being read and the position of the verse to speak. After each speak, current
     * holds verses[index], or null past the end.
     */
    private var verses = emptyList<BibleVerse>()
    private var index = 0
    var current by mutableStateOf<BibleVerse?>(null)
        private set

    /**
     * When an engine already exists, a call restarts speaking at once at the new position. The
     * first call sets current early, so the reading bar appears while the engine starts. Speaking
     * then waits for the init callback, which does nothing unless the engine reports SUCCESS.
     */
    fun read(context: Context, chapter: List<BibleVerse>, from: Int) {
        verses = chapter
        index = from
        if (tts != null) return speak()
        current = chapter[from]
        // applicationContext is used because the engine lives as long as the view model, beyond
        // any one screen.
        tts = TextToSpeech(context.applicationContext) { if (it == TextToSpeech.SUCCESS) speak() }.apply {
            setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(id: String?) {}
                override fun onError(id: String?) {}
                override fun onDone(id: String?) {
                    // Completion is posted to the main looper before any state changes. The id
                    // check advances only while the finished utterance is still the current verse,
                    // so a done event for a verse already replaced is ignored.
                    Handler(Looper.getMainLooper()).post { if (id == current?.reference) next() }
                }
            })
        }
    }

    private fun speak() {
        // An index past the end gives null, which stops the engine. A verse is spoken with
        // QUEUE_FLUSH, cutting off whatever was playing, and its reference is the utterance id
        // that onDone compares.
        current = verses.getOrNull(index)
        current?.let { tts?.speak(it.english, TextToSpeech.QUEUE_FLUSH, null, it.reference) } ?: tts?.stop()
    }

    /**
     * Past the last verse, for example index 20 of a 20-verse chapter, speak finds nothing, stops
     * the engine and clears current.
     */
    fun next() {
        index++
        speak()
    }

    fun stop() {
        // Setting the index to the list's size makes speak find no verse, so one path both stops
        // the engine and clears current.
        index = verses.size
        speak()
    }

    override fun onCleared() {
        // Releases the engine when the view model goes away.
        tts?.shutdown()
    }
}

/** The verse being read, in one slowly scrolling line. */
@Composable
fun Marquee_Slow(modifier: Modifier, vm: ReadAloudViewModel) {
    // With nothing being read, the marquee draws nothing.
    val verse = vm.current ?: return
    // The reference and then the English text share one line, scrolling at 20 dp per second.
    Text("${verse.reference}  ${verse.english}", modifier.basicMarquee(velocity = 20.dp), maxLines = 1, fontFamily = regularFont)
}
