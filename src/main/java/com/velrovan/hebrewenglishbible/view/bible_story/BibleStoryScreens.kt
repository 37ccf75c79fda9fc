/*
 * Builds the Bible story screens from assets/stories.json. storyCategories parses the file once
 * into categories, groups and Story objects and caches them at file level, and every screen reads
 * that cache. The home lists the categories and their story titles. A tap navigates by a route
 * built from the story's category index, qid, group index and version, and detailScreen uses those
 * arguments to find the story again. Saving a story inserts a STORY libraryitem row, and marking
 * it read inserts a STORY_READ row whose text is the category index, so the home and
 * markasread_list can filter read rows by category.
 */
package com.velrovan.hebrewenglishbible.view.bible_story

import com.velrovan.hebrewenglishbible.data.objects
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.Entity.roomEntity.LibraryKind
import com.velrovan.hebrewenglishbible.Entity.roomEntity.libraryitem
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.R
import com.velrovan.hebrewenglishbible.data.AppDatabase
import com.velrovan.hebrewenglishbible.data.readAsset
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.view.AppTopBar
import com.velrovan.hebrewenglishbible.view.regularFont
import org.json.JSONObject

/** A story of assets/stories.json; cat and sub index its category and sub-category (null: none). */
class Story(val qid: String, val title: String, val text: String, val version: String, val cat: Int, val sub: Int?)

/** A category; one without sub-categories holds its stories as one nameless group. */
class StoryCategory(val name: String, val hasSub: Boolean, val groups: List<Pair<String, List<Story>>>)

/**
 * Cache of the parsed file. It is null until the first storyCategories call fills it, and after
 * that the asset is not read again in this process.
 */
private var categories: List<StoryCategory>? = null

/**
 * Returns the cache when it is set; otherwise it parses the categories array and stores the result
 * through also. Each Story gets c, its category's position in that array, as cat, so cat is always
 * a valid index into the returned list.
 */
fun storyCategories(context: Context) = categories ?: JSONObject(readAsset(context, "stories.json")).getJSONArray("categories").let { a ->
    (0 until a.length()).map { c ->
        val o = a.getJSONObject(c)
        // The key is read exactly as spelled in the JSON. getBoolean throws if the key is absent,
        // so every category object must carry it.
        val hasSub = o.getBoolean("is_sub_category_avalilable")
        // Without sub-categories, the category object itself acts as the only group, so it must
        // hold the stories array directly. objects() turns the sub_categories array into its
        // JSONObjects.
        val groups = if (hasSub) o.getJSONArray("sub_categories").objects() else listOf(o)
        // mapIndexed supplies g, the group's position. With sub-categories, g becomes Story.sub,
        // which detailScreen later uses to index groups.
        StoryCategory(o.getString("name"), hasSub, groups.mapIndexed { g, group ->
            val st = group.getJSONArray("stories")
            // optString does not throw when a group has no name, which is the case for the single
            // group of a category without sub-categories.
            group.optString("name") to (0 until st.length()).map {
                val j = st.getJSONObject(it)
                // question_version becomes Story.version. It is carried in the route and shown
                // under the story text.
                Story(j.getString("qid"), j.getString("title"), j.getString("text"), j.getString("question_version"), c, if (hasSub) g else null)
            }
        })
    }
}.also { categories = it }

/**
 * Flattens every group of every category into one list in file order. It is used wherever only a
 * qid is known.
 */
private fun allStories(context: Context) = storyCategories(context).flatMap { c -> c.groups.flatMap { it.second } }

private fun library(context: Context) = AppDatabase.get(context).libraryDao()

/**
 * The arguments match detailScreen's parameters: category, qid, group index (0 when sub is null),
 * version, and whether sub-categories exist. A story in the third group of category 1 gives
 * withArgs(1, qid, 2, version, true). A story without sub-categories passes 0 and false, and
 * detailScreen then uses group 0.
 */
private fun Story.route() = Screen.detailScreen.withArgs(cat, qid, sub ?: 0, version, sub != null)

/**
 * Sends the title and text, separated by a blank line, as plain text through ACTION_SEND, to be
 * handled by an app that accepts that intent.
 */
private fun share(activity: MainActivity, s: Story) =
    activity.startActivity(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "${s.title}\n\n${s.text}"))

/**
 * Calls the icon lambda with the current composer and 0 inside the button. The semantics block
 * makes the button announce itself as share.
 */
@Composable
private fun ShareButton(icon: (Composer, Int) -> Unit, onClick: () -> Unit) =
    IconButton(onClick, Modifier.semantics { contentDescription = "share" }) { icon(currentComposer, 0) }

/**
 * Padding comes after clickable, so the 24dp horizontal and 12dp vertical padding lie inside the
 * full-width click area.
 */
@Composable
private fun StoryRow(title: String, onClick: () -> Unit) =
    Text(title, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(24.dp, 12.dp), fontFamily = regularFont)

/**
 * The top bar's back pops the navigation back stack. The content runs in a vertically scrolling
 * column below the bar.
 */
@Composable
private fun ListPage(title: String, nav: NavHostController, content: @Composable ColumnScope.() -> Unit) = Column {
    AppTopBar(title, { nav.popBackStack() })
    Column(Modifier.verticalScroll(rememberScrollState()), content = content)
}

/**
 * version is passed separately because detailScreen shows the version from its route argument
 * while search_page shows s.version. below renders after the version line; detailScreen uses it
 * for its buttons.
 */
@Composable
private fun StoryPage(s: Story, version: String, nav: NavHostController, actions: @Composable RowScope.() -> Unit, below: @Composable () -> Unit = {}) = Column {
    AppTopBar(s.title, { nav.popBackStack() }, actions = actions)
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(s.text, fontFamily = regularFont)
        Text(version, Modifier.padding(vertical = 8.dp), fontWeight = FontWeight.Bold)
        below()
    }
}

@Composable
fun bibleStoryHomeScreen(navController: NavHostController, mainActivity: MainActivity) {
    val parts = `ComposableSingletons$BibleStoryHomeScreenKt`
    // The STORY_READ rows are queried once and kept by remember; this list does not observe later
    // database changes.
    val read = remember { library(mainActivity).byKind(LibraryKind.STORY_READ) }
    Column {
        AppTopBar("Bible Stories", { navController.popBackStack() }, { parts.backIcon(currentComposer, 0) }) {
            IconButton({ navController.navigate(Screen.bibleStorySearchScreen.route) }, Modifier.semantics { contentDescription = "search" }) { parts.searchIcon(currentComposer, 0) }
            IconButton({ navController.navigate(Screen.biblestory_mylibrary.route) }, Modifier.semantics { contentDescription = "library" }) { parts.libraryIcon(currentComposer, 0) }
        }
        Column(Modifier.verticalScroll(rememberScrollState())) {
            storyCategories(mainActivity).forEachIndexed { i, c ->
                Row(Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(c.name, Modifier.weight(1f), style = MaterialTheme.typography.h6)
                    // A category shows the read-stories button only when some STORY_READ row's
                    // text equals its index, because detailScreen stores the category index as
                    // that text. Otherwise parts.transparentIcon is drawn in its place.
                    if (read.any { it.text == "$i" }) IconButton({ navController.navigate(Screen.markasread_list.withArgs(i)) }) {
                        Icon(painterResource(R.drawable.read), "read stories")
                    } else parts.transparentIcon(currentComposer, 0)
                }
                // Group names are printed only for categories with sub-categories, so a category's
                // single nameless group shows just its titles.
                c.groups.forEach { (name, stories) ->
                    if (c.hasSub) Text(name, Modifier.padding(20.dp, 4.dp), fontWeight = FontWeight.Bold)
                    stories.forEach { s -> StoryRow(s.title) { navController.navigate(s.route()) } }
                }
            }
        }
    }
}

/**
 * All arguments arrive as route strings. index and subCatIndex are parsed with toInt, which throws
 * on non-numbers, and subCatIndex is used only when isSubCatAvailable is exactly "true".
 */
@Composable
fun detailScreen(index: String, qid: String, subCatIndex: String, questionFrom: String, isSubCatAvailable: String, mainActivity: MainActivity, navController: NavHostController) {
    val group = storyCategories(mainActivity)[index.toInt()].groups[if (isSubCatAvailable == "true") subCatIndex.toInt() else 0]
    // first throws if the selected group holds no story with this qid.
    val s = group.second.first { it.qid == qid }
    val dao = library(mainActivity)
    // saved and read start from the database and flip to true after their insert, which disables
    // each button. Nothing on this screen removes a row, so neither flag returns to false here.
    var saved by remember { mutableStateOf(dao.contains(LibraryKind.STORY, qid)) }
    var read by remember { mutableStateOf(dao.contains(LibraryKind.STORY_READ, qid)) }
    StoryPage(s, questionFrom, navController, { ShareButton(`ComposableSingletons$DetailsScreenKt`.shareIcon) { share(mainActivity, s) } }) {
        Row {
            TextButton({ dao.insert(libraryitem(LibraryKind.STORY, qid, s.title, s.text)); saved = true }, enabled = !saved) {
                Text(if (saved) "Saved" else "Save to library")
            }
            // The read row's text is the category index, not the story text; the home and
            // markasread_list both match on it.
            TextButton({ dao.insert(libraryitem(LibraryKind.STORY_READ, qid, s.title, index)); read = true }, enabled = !read) {
                Text(if (read) "Read" else "Mark as read")
            }
        }
    }
}

@Composable
fun markasread_list(mainActivity: MainActivity, navController: NavHostController, index: String) {
    // index is the category index string from the home's read button. Only read rows whose text
    // equals it are listed, in the order byKind returns them.
    val read = remember { library(mainActivity).byKind(LibraryKind.STORY_READ).filter { it.text == index } }
    ListPage("Read Stories", navController) {
        read.forEach { r ->
            Row(Modifier.padding(start = 24.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(r.title, Modifier.weight(1f), fontFamily = regularFont)
                // Because a read row holds the category index instead of the text, the full story
                // is looked up by the row's key. first throws if no story in the file has that
                // qid.
                ShareButton(`ComposableSingletons$Markasread_listKt`.shareIcon) { share(mainActivity, allStories(mainActivity).first { it.qid == r.key }) }
            }
        }
    }
}

@Composable
fun bibleStorySearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    // rememberSaveable keeps the query across configuration changes and process recreation.
    var word by rememberSaveable { mutableStateOf("") }
    ListPage("Search Stories", navController) {
        TextField(word, { word = it }, Modifier.fillMaxWidth().padding(16.dp), singleLine = true,
            label = { `ComposableSingletons$SearchKt`.searchLabel(currentComposer, 0) })
        // Matches the trimmed query, ignoring case, in the title or the text, and a blank query
        // lists nothing. For the word " lion ", every story whose title or text contains "Lion" in
        // any case is listed.
        if (word.isNotBlank()) allStories(mainActivity).filter { it.title.contains(word.trim(), true) || it.text.contains(word.trim(), true) }.forEach { s ->
            StoryRow(s.title) { navController.navigate(Screen.search_page.withArgs(s.qid, s.cat)) }
        }
    }
}

@Composable
fun search_page(mainActivity: MainActivity, navController: NavHostController, qid: String, index: String) {
    // The search route carries no group index, so every group of the category is searched for the
    // qid. The version shown is the story's own.
    val s = storyCategories(mainActivity)[index.toInt()].groups.flatMap { it.second }.first { it.qid == qid }
    StoryPage(s, s.version, navController, { ShareButton(`ComposableSingletons$Search_pageKt`.shareIcon) { share(mainActivity, s) } })
}

@Composable
fun biblestory_mylibrary(mainActivity: MainActivity, navController: NavHostController) {
    // The STORY rows are read once through remember, in the order byKind returns them.
    val saved = remember { library(mainActivity).byKind(LibraryKind.STORY) }
    ListPage("Saved Stories", navController) {
        saved.forEach { StoryRow(it.title) { openSavedStory(mainActivity, navController, it) } }
    }
}

/** Opens a kept item of My library (its libraryitem) on its own screen. */
fun openSavedStory(mainActivity: MainActivity, navController: NavHostController, item: libraryitem) {
    // Rebuilds the story's route from the file by the item's key, so the detail screen receives
    // its category and group indexes. first throws if no story has that qid.
    navController.navigate(allStories(mainActivity).first { it.qid == item.key }.route())
}
