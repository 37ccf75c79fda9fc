/*
 * Font settings screen. The Hebrew and English verse sizes and the verse font family start from
 * settings. They change through FontSizeRow's buttons or the family list, and each change is saved
 * at once. The first verse from BibleData, loaded on the Default dispatcher, previews the current
 * states directly, so changes show without rereading settings.
 */
package com.velrovan.hebrewenglishbible.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.data.BibleData
import com.velrovan.hebrewenglishbible.data.BibleVerse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The verse text sizes (−/+) and font family, kept in settings, shown on a sample verse. */
@Composable
fun fontDecorationScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Defaults are 20 for Hebrew, 18 for English and the first verseFonts name whenever nothing is
    // saved.
    val hebrew = remember { mutableStateOf(utils.sharedHelper.getInt(mainActivity, HEBREW_SIZE, 20)) }
    val english = remember { mutableStateOf(utils.sharedHelper.getInt(mainActivity, ENGLISH_SIZE, 18)) }
    val family = remember { mutableStateOf(utils.sharedHelper.getString(mainActivity, VERSE_FONT) ?: verseFonts[0].first) }
    // This stays null until the background load finishes; first() throws if the verse list is
    // empty.
    val sample by produceState<BibleVerse?>(null) { value = withContext(Dispatchers.Default) { BibleData.verses(mainActivity).first() } }
    val glyphs = ComposableSingletonsFontSize
    Column {
        AppTopBar("Font", { navController.popBackStack() }, ComposableSingletonsFontDecorationScreen.backArrow)
        FontSizeRow("Hebrew", hebrew, HEBREW_SIZE, glyphs.hebrewMinus, glyphs.hebrewPlus)
        FontSizeRow("English", english, ENGLISH_SIZE, glyphs.englishMinus, glyphs.englishPlus)
        LazyColumn {
            val verse = sample
            // While the sample is still null, a loading item takes the preview's place.
            if (verse == null) item(content = ComposableSingletonsFontfamily.loadingBar)
            else item { Column(Modifier.padding(12.dp)) { VerseTexts(verse, mainActivity, hebrew.value, english.value, family.value) } }
            // Each font name is drawn in its own family. Tapping one updates the preview state and
            // saves the name.
            items(verseFonts) { (name, font) ->
                Text(name, Modifier.fillMaxWidth().clickable {
                    family.value = name
                    utils.sharedHelper.putString(mainActivity, VERSE_FONT, name)
                }.padding(16.dp), color = if (family.value == name) themeColor.value else Color.Unspecified, fontFamily = font)
            }
        }
    }
}

@Composable
private fun FontSizeRow(label: String, size: MutableState<Int>, key: String, minus: @Composable () -> Unit, plus: @Composable () -> Unit) {
    val ctx = LocalContext.current
    // Each step adds or subtracts 2 and clamps to 12..40: from 40, plus stays at 40; from 13,
    // minus gives 12, not 11. The clamped value is the one saved under the row's key.
    val step = { by: Int ->
        size.value = (size.value + by).coerceIn(12, 40)
        utils.sharedHelper.putInt(ctx, key, size.value)
    }
    val colors = ButtonDefaults.buttonColors(themeColor.value)
    Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), fontFamily = regularFont)
        // contentDescription gives each button a spoken label built from the row label, such as
        // "Hebrew smaller".
        Button({ step(-2) }, Modifier.semantics { contentDescription = "$label smaller" }, colors = colors) { minus() }
        Text("${size.value}", Modifier.padding(horizontal = 12.dp))
        Button({ step(2) }, Modifier.semantics { contentDescription = "$label larger" }, colors = colors) { plus() }
    }
}
