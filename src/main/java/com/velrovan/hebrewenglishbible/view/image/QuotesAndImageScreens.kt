/*
 * Holds the image pager, the favourite toggle and the quote screens. All of them read JSON assets
 * through assetList and keep favourites in the database. imageItems turns one category of
 * images.json into libraryitem values used by both the grid and the pager, so a position means the
 * same image in each. Image favourites go to the library DAO and quote favourites to the text
 * favourite DAO. The top-level findPrevious_Screen decides where singleimage's back goes, so it
 * must be set before singleimage is shown.
 */
package com.velrovan.hebrewenglishbible.view.image

import com.velrovan.hebrewenglishbible.view.shareText
import com.velrovan.hebrewenglishbible.data.objects
import android.app.WallpaperManager
import android.content.*
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.widget.Toast
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.hebrewenglishbible.Entity.roomEntity.*
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.R
import com.velrovan.hebrewenglishbible.data.*
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.view.*
import org.json.JSONObject

/** The route of the screen that singleimage's back returns to (set by the image grid, terms and privacy). */
@JvmField var findPrevious_Screen = ""
/**
 * singleimage's back compares this value against imageshow's route.
 */
fun setFindPrevious_Screen(route: String) { findPrevious_Screen = route }

/** The objects of the array [key] in the app's data file [asset]. */
internal fun assetList(ctx: Context, asset: String, key: String): List<JSONObject> =
    JSONObject(readAsset(ctx, asset)).getJSONArray(key).objects()

/** The images of a category of images.json, as the libraryitem a favourite keeps. */
internal fun imageItems(ctx: Context, category: String) = assetList(ctx, "images.json", "images")
    .filter { it.getString("category") == category }
    .map { libraryitem(LibraryKind.IMAGE, it.getString("id"), it.getString("title"), image = it.getString("url")) }


/**
 * Coil loads url, and the same placeholder shows while loading and on error. onLoaded receives the
 * drawable only on success; the pager keeps it for the wallpaper action.
 */
@Composable
internal fun WebImage(url: String, description: String?, modifier: Modifier, scale: ContentScale = ContentScale.Crop, onLoaded: (Drawable) -> Unit = {}) {
    val placeholder = painterResource(R.drawable.ic_baseline_image_24)
    AsyncImage(url, description, modifier, placeholder = placeholder, error = placeholder,
        onSuccess = { onLoaded(it.result.drawable) }, contentScale = scale)
}

/**
 * A white icon button for the top bars, where description is the accessibility text.
 */
@Composable
internal fun TopIcon(icon: ImageVector, description: String, onClick: () -> Unit) =
    IconButton(onClick) { Icon(icon, description, tint = Color.White) }

/** Keeps or drops [item] as a favourite of My library. */
@Composable
internal fun FavouriteToggle(item: libraryitem) {
    val dao = AppDatabase.get(LocalContext.current).libraryDao()
    // The state is keyed on item, so paging to another image checks the database again for that
    // image's favourite status.
    var fav by remember(item) { mutableStateOf(dao.contains(item.kind, item.key)) }
    TopIcon(if (fav) Icons.Default.Favorite else Icons.Default.FavoriteBorder, if (fav) "unfavourite" else "favourite") {
        // Either deletes the row by kind and key, or inserts a copy stamped with the current time
        // in added. It then flips the local state without rereading the database.
        if (fav) dao.delete(item.kind, item.key) else dao.insert(item.copy(added = System.currentTimeMillis()))
        fav = !fav
    }
}

/** The image at a position of [items], large, with previous/next; [actions] get it and the drawable Coil loaded. */
@Composable
internal fun ImagePager(title: String, items: List<libraryitem>, start: Int, onBack: () -> Unit, actions: @Composable (libraryitem, Drawable?) -> Unit) {
    // pos is remembered without a key, so it survives recomposition, but a later change to start
    // is ignored.
    var pos by remember { mutableStateOf(start) }
    // Clamped to the last index in case items is shorter than pos. For 5 items and pos 7, p is 4.
    // With an empty list p is -1, getOrNull gives null, and "No images" is shown.
    val p = minOf(pos, items.size - 1)
    val item = items.getOrNull(p)
    // Reset to null whenever the item changes, so actions never receive the previous image's
    // drawable.
    var loaded by remember(item) { mutableStateOf<Drawable?>(null) }
    Column {
        AppTopBar(title, onBack) { item?.let { actions(it, loaded) } }
        // Returns from the column with the message alone, so neither the image nor the arrows are
        // drawn.
        if (item == null) return@Column Text("No images", Modifier.padding(16.dp))
        Text(item.title, Modifier.padding(8.dp), fontFamily = regularFont)
        WebImage(item.image, item.title, Modifier.fillMaxWidth().weight(1f), ContentScale.Fit) { loaded = it }
        Row {
            // Both buttons step from p rather than pos, so a clamped position moves correctly, and
            // each is disabled at its end of the list.
            IconButton({ pos = p - 1 }, enabled = p > 0) { Icon(Icons.Default.KeyboardArrowLeft, "previous") }
            Spacer(Modifier.weight(1f))
            IconButton({ pos = p + 1 }, enabled = p < items.size - 1) { Icon(Icons.Default.KeyboardArrowRight, "next") }
        }
    }
}

/**
 * index, value and id come from the grid's route. items is rebuilt from the same category so index
 * picks the tapped image, and a non-numeric index starts at 0.
 */
@Composable
fun singleimage(index: String, activity: MainActivity, navController: NavHostController, value: String, id: String) {
    val items = remember(id) { imageItems(activity, id) }
    ImagePager(value, items, index.toIntOrNull() ?: 0, {
        // When the grid has set findPrevious_Screen to imageshow's route, back navigates to a
        // fresh grid for this id and name and pops the old grid inclusively, so only one grid
        // stays on the stack. Otherwise back simply pops.
        if (findPrevious_Screen == Screen.imageshow.route)
            navController.navigate(Screen.imageshow.withArgs(id, value)) { popUpTo(Screen.imageshow.route) { inclusive = true } }
        else navController.popBackStack()
    }) { item, loaded ->
        FavouriteToggle(item)
        // Shares the title and the image URL as text.
        TopIcon(Icons.Default.Share, "share") { shareText(activity, "${item.title} ${item.image}") }
        IconButton({
            // Converts the loaded drawable to a bitmap and copies it as ARGB_8888 before passing
            // it to WallpaperManager.setBitmap. When nothing has loaded yet, only the toast runs.
            loaded?.let { WallpaperManager.getInstance(activity).setBitmap(it.toBitmap().copy(Bitmap.Config.ARGB_8888, false)) }
            Toast.makeText(activity, if (loaded == null) "The image has not loaded" else "Wallpaper set", Toast.LENGTH_SHORT).show()
        }) { Icon(painterResource(R.drawable.ic_baseline_image_24), "set as wallpaper", tint = Color.White) }
    }
}

/** A quote on its background; a modifier's click acts on the whole card. */
@Composable
private fun QuoteCard(v: utils.Companion.verse, modifier: Modifier = Modifier, actions: @Composable RowScope.() -> Unit = {}) =
    Column(modifier.fillMaxWidth().background(utils.verseBackground[v.indeximage]).padding(16.dp)) {
        // indeximage indexes utils.verseBackground; both callers keep it in range with a modulo.
        Text(v.text, color = Color.White, fontFamily = regularFont)
        Text("— " + v.author, color = Color.White, fontFamily = regularFont)
        Row { actions() }
    }

@Composable
fun quotes(mainActivity: MainActivity, navController: NavHostController) {
    val dao = AppDatabase.get(mainActivity).textFavouriteDao()
    // Quotes take the backgrounds in turn, with quote i using i % size. With 4 backgrounds, quote
    // 5 uses background 1.
    val list = remember {
        assetList(mainActivity, "quotes.json", "quotes").mapIndexed { i, q ->
            utils.Companion.verse(q.getString("author"), "", q.getString("id"), q.getString("text"), i % utils.verseBackground.size)
        }
    }
    // Ids of the favourite quotes, held as a snapshot state list, so adding or removing one
    // recomposes the hearts without a new database read.
    val favs = remember { dao.all().map { it.text_id }.toMutableStateList() }
    Column {
        AppTopBar("Quotes", { navController.popBackStack() }) {
            TopIcon(Icons.Default.Favorite, "favourite quotes") { navController.navigate(Screen.fav.withArgs(0)) }
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(list) { v ->
                QuoteCard(v) {
                    val fav = v.text_id in favs
                    TopIcon(if (fav) Icons.Default.Favorite else Icons.Default.FavoriteBorder, if (fav) "unfavourite" else "favourite") {
                        // The database and the in-memory list are changed together, and the list
                        // is not reloaded.
                        if (fav) dao.delete(v.text_id) else dao.insert(textfavourite(v.text_id, v.author, v.text))
                        if (fav) favs.remove(v.text_id) else favs.add(v.text_id)
                    }
                    TopIcon(Icons.Default.Share, "share") { shareText(mainActivity, "${v.text} — ${v.author}") }
                }
            }
        }
    }
}

/** The favourite quotes, from the one at [index]; a tap clicks and moves that quote to the next background. */
@Composable
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, index: String) {
    // Favourites are read once, and shown copies them with backgrounds assigned by position.
    val favourites = remember { AppDatabase.get(mainActivity).textFavouriteDao().all() }
    val shown = remember {
        favourites.mapIndexed { i, f -> utils.Companion.verse(f.author, "", f.text_id, f.text, i % utils.verseBackground.size) }.toMutableStateList()
    }
    // selected starts at index, or at 0 if index is not a number, and sets the first visible item
    // of the list.
    val selected = remember { mutableStateOf(index.toIntOrNull() ?: 0) }
    val click = remember { MediaPlayer.create(mainActivity, R.raw.click) }
    // The click sound is created once and released in onDispose when this screen leaves
    // composition.
    DisposableEffect(click) { onDispose { click.release() } }
    Column {
        AppTopBar("Favourite Quotes", { navController.popBackStack() })
        // rememberLazyListState uses selected only for its initial position, so later changes to
        // selected do not scroll the list.
        LazyColumn(state = rememberLazyListState(selected.value), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            itemsIndexed(shown) { i, v ->
                QuoteCard(v, Modifier.clickable(onClick = TextQuotesPlayAction(click, selected, i, shown, favourites)))
            }
        }
    }
}

/** Opens a kept item of My library (its libraryitem) on its own screen. */
fun openFavouriteImage(mainActivity: MainActivity, navController: NavHostController, item: libraryitem) {
    // Finds the image's position among the IMAGE library rows in byKind order; the favourites
    // route takes this position as its index. A missing key gives -1, which is coerced to 0.
    val position = AppDatabase.get(mainActivity).libraryDao().byKind(LibraryKind.IMAGE).indexOfFirst { it.key == item.key }
    navController.navigate(Screen.wallapaperfav.withArgs(position.coerceAtLeast(0)))
}
