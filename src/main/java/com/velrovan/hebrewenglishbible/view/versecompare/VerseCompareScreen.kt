/*
 * Shows the verse held in the top-level comparedVerse: its reference in the theme colour, then its
 * Hebrew and English text under bold headings. The verse is read from that global on each
 * composition, so the caller must set it before navigating here. When it is null, only the top bar
 * is drawn. Going back pops the nav stack but leaves comparedVerse set.
 */
package com.velrovan.hebrewenglishbible.view.versecompare

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.data.BibleVerse
import com.velrovan.hebrewenglishbible.view.AppTopBar
import com.velrovan.hebrewenglishbible.view.regularFont
import com.velrovan.hebrewenglishbible.view.themeColor

/** The verse chosen in bibleListScreen for comparing. */
var comparedVerse: BibleVerse? = null

/** The chosen verse in each language of the Bible data, one under another. */
@Composable
fun versecompare(mainActivity: MainActivity, navController: NavHostController) {
    val verse = comparedVerse
    Column {
        AppTopBar("Verse Compare", { navController.popBackStack() })
        if (verse != null) Column(Modifier.padding(16.dp)) {
            Text(verse.reference, color = themeColor.value, fontFamily = regularFont)
            // The order of the pairs is the order on screen, Hebrew first and English second.
            listOf("Hebrew" to verse.hebrew, "English" to verse.english).forEach { (language, text) ->
                Text(language, Modifier.padding(top = 16.dp), fontWeight = FontWeight.Bold, fontFamily = regularFont)
                Text(text, Modifier.fillMaxWidth(), fontFamily = regularFont)
            }
        }
    }
}
