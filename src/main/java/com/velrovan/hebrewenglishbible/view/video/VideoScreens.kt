/*
 * Lists, plays and favourites videos, all built from videos.json entries mapped to libraryitem
 * records. The category list comes from CategoryScreen. video_show lists one category and
 * navigates to videoplay with the tapped index. videoplaydemo rebuilds the same list by looking
 * the category up by name, then hands it to VideoPlayer. favvideoplaydemo plays the database's
 * saved VIDEO items instead, starting at the one whose key matches the route id. VideoPlayer keeps
 * only the current position as state and reloads the VideoView when it changes.
 */
package com.velrovan.hebrewenglishbible.view.video

import android.content.Context
import android.net.Uri
import android.widget.VideoView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.*
import com.velrovan.hebrewenglishbible.Entity.roomEntity.*
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.data.AppDatabase
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.view.*
import com.velrovan.hebrewenglishbible.view.Image.CategoryScreen
import com.velrovan.hebrewenglishbible.view.image.*

/** The videos of a category of videos.json, as the libraryitem a favourite keeps (text: the video, image: its thumbnail). */
private fun videoItems(ctx: Context, category: String?) = assetList(ctx, "videos.json", "videos")
    .filter { it.getString("category") == category }
    .map { libraryitem(LibraryKind.VIDEO, it.getString("id"), it.getString("title"), it.getString("url"), it.getString("thumbnail")) }

/**
 * The favourites entry passes "none" for both arguments. Unless a saved key is literally none,
 * favvideoplaydemo finds no match and starts at the first favourite.
 */
@Composable
fun videocategory(navController: NavHostController, activity: MainActivity) =
    CategoryScreen(navController, "Videos", "videos.json", Screen.videofav.withArgs("none", "none"), Screen.videoshow)

@Composable
fun video_show(navController: NavHostController, activity: MainActivity, category_id: String?, category_name: String?) {
    // Recomputed only when category_id changes.
    val items = remember(category_id) { videoItems(activity, category_id) }
    Column {
        AppTopBar(category_name.orEmpty(), { navController.popBackStack() })
        LazyColumn {
            // The index works only because the player rebuilds the same filtered list in the same
            // order. For example, tapping the third row passes 2 and the player opens its third
            // item.
            itemsIndexed(items) { i, v ->
                Row(Modifier.fillMaxWidth().clickable { navController.navigate(Screen.videoplay.withArgs(i, v.key, category_name)) }.padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    WebImage(v.image, null, Modifier.size(96.dp, 54.dp))
                    Text(v.title, Modifier.padding(start = 8.dp), fontFamily = regularFont)
                }
            }
        }
    }
}

/** Plays the video at a position of [items] in a VideoView, with previous/next and favourite. */
@Composable
private fun VideoPlayer(title: String, items: List<libraryitem>, start: Int, empty: String, onBack: () -> Unit) {
    // remember keeps pos across recompositions, and later changes to start are ignored.
    var pos by remember { mutableStateOf(start) }
    // getOrNull turns an empty list or an out-of-range start into the empty message rather than a
    // crash, for example index 9 with five videos.
    val item = items.getOrNull(pos)
    Column {
        AppTopBar(title, onBack) { item?.let { FavouriteToggle(it) } }
        if (item == null) return@Column Text(empty, Modifier.padding(16.dp))
        // item is a new value after pos changes, so the update block runs again, sets the new URI
        // and restarts playback.
        AndroidView({ VideoView(it) }, Modifier.fillMaxWidth().height(240.dp)) { it.setVideoURI(Uri.parse(item.text)); it.start() }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The enabled bounds keep pos within 0 to items.size - 1. With a single video, both
            // arrows are off.
            IconButton({ pos-- }, enabled = pos > 0) { Icon(Icons.Default.KeyboardArrowLeft, "previous") }
            Text(item.title, Modifier.weight(1f), fontFamily = regularFont)
            IconButton({ pos++ }, enabled = pos < items.size - 1) { Icon(Icons.Default.KeyboardArrowRight, "next") }
        }
    }
}

fun videoplaydemo(mainActivity: MainActivity, navController: NavHostController, index: String?, categoryName: String?, composer: Composer, changed: Int) =
    composeWith(composer, changed) {
        // The route carries the category's name, so the matching category entry is looked up to
        // get the id that videoItems filters by.
        val items = remember(categoryName) {
            // If no category has this name, category is null. Every getString result then differs
            // from null, the list is empty, and "No videos" shows.
            val category = assetList(mainActivity, "videos.json", "categories").find { it.getString("name") == categoryName }
            videoItems(mainActivity, category?.getString("id"))
        }
        // A missing or non-numeric index falls back to 0.
        VideoPlayer(categoryName.orEmpty(), items, index?.toIntOrNull() ?: 0, "No videos") { navController.popBackStack() }
    }

/** The favourite videos, played from the one whose key is the route's id. */
@Composable
fun favvideoplaydemo(mainActivity: MainActivity, navController: NavHostController) {
    // Inside a NavHost destination the owner is its NavBackStackEntry. Anywhere else the cast
    // gives null and so does id.
    val id = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments?.getString("id")
    // Read once, so changes to favourites made while this screen is open are not reflected here.
    val items = remember { AppDatabase.get(mainActivity).libraryDao().byKind(LibraryKind.VIDEO) }
    // indexOfFirst gives -1 when no key matches, and coerceAtLeast lifts that to 0, the first
    // favourite.
    VideoPlayer("Favourite Videos", items, items.indexOfFirst { it.key == id }.coerceAtLeast(0), "No favourite videos") { navController.popBackStack() }
}

/** Opens a kept item of My library (its libraryitem) on its own screen. */
fun openFavouriteVideo(mainActivity: MainActivity, navController: NavHostController, item: libraryitem) {
    // An empty image becomes "none" so that no route segment is ever empty.
    navController.navigate(Screen.videofav.withArgs(item.image.ifEmpty { "none" }, item.key))
}
