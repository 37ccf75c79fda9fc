/*
 * Shows a full-screen verse search while searchOpen is true. The typed text lives in top-level
 * state, so it survives closing and reopening the search. Each change of the text reruns the
 * search off the main thread. A loading bar shows until results arrive, then each match is listed
 * with its reference, Hebrew and English.
 */
package com.velrovan.hebrewenglishbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.data.BibleData
import com.velrovan.hebrewenglishbible.data.BibleVerse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Whether the verse search is open. */
val searchOpen = mutableStateOf(false)

/** The text typed into the verse search. */
var word by mutableStateOf(TextFieldValue(""))

/** The verse search of the homes: the verses whose text holds the typed word. */
@Composable
fun VerseSearch(mainActivity: MainActivity) {
    // While closed, nothing is drawn and no search runs.
    if (!searchOpen.value) return
    val parts = ComposableSingletonsTheme_Five_search
    val query = word.text
    // Keyed on the text, so each new query restarts the producer and cancels a search still
    // running for the old one. Resetting to null first brings the loading bar back until the new
    // results come.
    val results by produceState<List<BibleVerse>?>(null, query) {
        value = null
        // BibleData.search runs on Dispatchers.Default, so typing is not held up by the search.
        value = withContext(Dispatchers.Default) { BibleData.search(mainActivity, query) }
    }
    Column(Modifier.fillMaxSize().background(Color.White)) {
        // Closing only clears searchOpen; the typed word is kept.
        AppTopBar("Search", onBack = { searchOpen.value = false }, backIcon = parts.whiteCancelIcon)
        // The trailing icon depends on the text. Empty text shows parts.closeSearchButton; any
        // other text shows a clear button that resets the word to empty.
        TextField(
            value = word,
            onValueChange = { word = it },
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            placeholder = parts.placeholder,
            trailingIcon = if (query.isEmpty()) parts.closeSearchButton else {
                { IconButton(onClick = { word = TextFieldValue("") }, Modifier.semantics { contentDescription = "clear" }, content = parts.cancelIcon) }
            }
        )
        LazyColumn {
            // Null means still searching. An empty result for a non-blank query shows No verse
            // found. Otherwise the verses are listed, so an empty result for a blank query lists
            // nothing.
            val found = results
            if (found == null) item(content = parts.loadingBar)
            else if (found.isEmpty() && query.isNotBlank()) item { Text("No verse found", Modifier.padding(12.dp)) }
            else items(found) { verse ->
                Column(Modifier.padding(12.dp)) {
                    Text(verse.reference, color = themeColor.value, fontFamily = regularFont)
                    Text(verse.hebrew, fontFamily = regularFont)
                    Text(verse.english, fontFamily = regularFont)
                }
            }
        }
    }
}
