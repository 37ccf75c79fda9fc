/*
 * Lists what the user has kept, grouped into sections: bookmarks, favourite quotes, and one
 * section for each entry of librarySections. All groups are read from the database when the screen
 * first composes. myLibrary calls section once per group. section emits a bold header, a "No …
 * yet" line when the group is empty, and one clickable row per title that passes its row index
 * back. Each group's callback uses that index to look up the item in the list its titles came
 * from, so titles and items stay in the same order.
 */
package com.velrovan.hebrewenglishbible.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.Entity.roomEntity.LibraryKind
import com.velrovan.hebrewenglishbible.Entity.roomEntity.libraryitem
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.data.AppDatabase
import com.velrovan.hebrewenglishbible.data.BibleData
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.view.bibleProduct.openFavouriteProduct
import com.velrovan.hebrewenglishbible.view.bible_story.openSavedStory
import com.velrovan.hebrewenglishbible.view.image.openFavouriteImage
import com.velrovan.hebrewenglishbible.view.nearbychurch.openFavouriteChurch
import com.velrovan.hebrewenglishbible.view.video.openFavouriteVideo

/**
 * The verse is found by matching its reference to the item's key, and if none matches, the tap
 * does nothing. Otherwise selectedVerse is set before the chapter opens.
 */
private fun openBookmark(mainActivity: MainActivity, navController: NavHostController, item: libraryitem) {
    val verse = BibleData.verses(mainActivity).find { it.reference == item.key } ?: return
    selectedVerse = verse
    openChapter(navController, verse.book, verse.chapter)
}

/**
 * Each triple is a section label, the kind of item to load, and the function that opens one item
 * of that kind.
 */
private val librarySections = listOf(
    Triple("Images", LibraryKind.IMAGE, ::openFavouriteImage),
    Triple("Videos", LibraryKind.VIDEO, ::openFavouriteVideo),
    Triple("Churches", LibraryKind.CHURCH, ::openFavouriteChurch),
    Triple("Stories", LibraryKind.STORY, ::openSavedStory),
    Triple("Products", LibraryKind.PRODUCT, ::openFavouriteProduct)
)

/** What the user kept across the app, by kind; each item opens its own screen. */
@Composable
fun myLibrary(mainActivity: MainActivity, navController: NavHostController) {
    val db = AppDatabase.get(mainActivity)
    // remember has no key, so these reads last for the life of the composition, and items saved
    // elsewhere appear only when the screen is composed again.
    val bookmarks = remember { db.libraryDao().byKind(LibraryKind.BOOKMARK) }
    val quotes = remember { db.textFavouriteDao().all() }
    // kept[s] holds the items for librarySections[s], matched by position, which the
    // forEachIndexed below depends on.
    val kept = remember { librarySections.map { db.libraryDao().byKind(it.second) } }
    Column {
        AppTopBar("My Library", { navController.popBackStack() })
        LazyColumn {
            section("Bookmarks", bookmarks.map { it.title }) { openBookmark(mainActivity, navController, bookmarks[it]) }
            section("Favourite Quotes", quotes.map { "${it.text} — ${it.author}" }) { navController.navigate(Screen.fav.withArgs(it)) }
            librarySections.forEachIndexed { s, (label, _, open) ->
                section(label, kept[s].map { it.title }) { open(mainActivity, navController, kept[s][it]) }
            }
        }
    }
}

private fun LazyListScope.section(label: String, titles: List<String>, open: (Int) -> Unit) {
    item { Text(label, Modifier.padding(16.dp, 16.dp, 16.dp, 4.dp), themeColor.value, fontWeight = FontWeight.Bold, fontFamily = regularFont) }
    // The empty-state line is an extra item that carries no index, so the indices passed to open
    // always count titles only.
    if (titles.isEmpty()) item { Text("No ${label.lowercase()} yet", Modifier.padding(horizontal = 16.dp), fontFamily = regularFont) }
    itemsIndexed(titles) { i, title ->
        Text(title, Modifier.fillMaxWidth().clickable { open(i) }.padding(16.dp, 8.dp), fontFamily = regularFont)
    }
}
