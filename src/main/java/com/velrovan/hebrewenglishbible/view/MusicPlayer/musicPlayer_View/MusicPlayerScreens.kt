/*
 * Plays the songs listed in the songs.json asset and lets the user browse, search, queue and group
 * them into playlists. Every tap that plays a song goes through play, which gives the chosen list
 * to MusicPlayer as its new queue and opens the queue screen. MusicPlayer holds the shared queue,
 * the current position and the single MediaPlayer. Its queue and position are Compose state, so
 * the queue screen redraws when they change. Playlists are stored through playlistDao as
 * comma-separated song ids and resolved back to songs by songsIn.
 */
package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import android.content.Context
import android.media.MediaPlayer
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.foundation.lazy.grid.*
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.*
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.*
import androidx.navigation.NavHostController
import coil.compose.SubcomposeAsyncImage
import com.velrovan.hebrewenglishbible.Entity.roomEntity.playlist
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.R
import com.velrovan.hebrewenglishbible.data.AppDatabase
import com.velrovan.hebrewenglishbible.data.readAsset
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.view.*
import org.json.JSONArray

/**
 * id is compared as text with the ids stored in playlists; image is loaded by Coil, and audio is
 * handed to MediaPlayer.setDataSource.
 */
data class Song(val id: Int, val title: String, val artist: String, val category: String, val image: String, val audio: String)

/**
 * Parses the whole asset on every call; each object needs all six keys, since getInt and getString
 * throw JSONException when one is missing.
 */
fun songs(context: Context): List<Song> = JSONArray(readAsset(context, "songs.json")).let { a ->
    List(a.length()) { i ->
        a.getJSONObject(i).run { Song(getInt("id"), getString("title"), getString("artist"), getString("category"), getString("image"), getString("audio")) }
    }
}

/** The playlist's songs in its order. */
fun songsIn(p: playlist?, all: List<Song>) = p?.songs.orEmpty().split(",").mapNotNull { id -> all.find { "${it.id}" == id } }

/** The one MediaPlayer of the app and the queue it plays from. */
object MusicPlayer {
    val queue = mutableStateListOf<Song>()
    /**
     * -1 means nothing is selected; current is null whenever index falls outside the queue.
     */
    var index by mutableIntStateOf(-1)
    /**
     * Only start replaces it, and only after releasing the previous player.
     */
    var player: MediaPlayer? = null
        private set
    val current get() = queue.getOrNull(index)

    fun play(songs: List<Song>, song: Song) {
        // The queue becomes songs, and playback starts at the first occurrence of song. If song is
        // not in songs, indexOf gives -1 and start releases the player without playing anything.
        queue.clear(); queue.addAll(songs); start(songs.indexOf(song))
    }

    /**
     * index is set first because current reads it; the old player is released before the new one
     * is made, so two never play together.
     */
    fun start(i: Int) {
        index = i
        player?.release()
        player = current?.let { s ->
            MediaPlayer().apply {
                // prepareAsync returns at once and playback begins in the prepared callback. On
                // completion next runs, so the queue plays through in order and stops after its
                // last song.
                setDataSource(s.audio); setOnPreparedListener { it.start() }; setOnCompletionListener { next() }; prepareAsync()
            }
        }
    }

    fun next() { if (index + 1 < queue.size) start(index + 1) }
    fun previous() { if (index > 0) start(index - 1) }
    /**
     * Inserts just after the current song, capped at the queue's end. With index -1 it goes to
     * position 0; with three songs and index 2 it goes to 3, the end.
     */
    fun playNext(s: Song) = queue.add((index + 1).coerceAtMost(queue.size), s)
    /**
     * Keeps index on the same song. Removing an earlier song shifts index down without restarting,
     * and removing a later one changes nothing. Removing the playing song starts the song that
     * took its place or, if it was last, the new last. With [A, B, C] playing C, remove(2) calls
     * start(1) and B plays; emptying the queue gives start(-1), which stops playback.
     */
    fun remove(i: Int) {
        queue.removeAt(i)
        if (i < index) index-- else if (i == index) start(minOf(i, queue.size - 1))
    }
    fun reset() { queue.clear(); start(-1) }
}

internal fun play(nav: NavHostController, queue: List<Song>, song: Song) {
    MusicPlayer.play(queue, song); nav.navigate(Screen.QueueScreen.route)
}

/** Runs a composable of the ComposableSingletons objects here. */
@Composable internal fun Show(f: Function2<Composer, Int, Unit>) = f(currentComposer, 0)

/**
 * Square picture of the given size from a URL, cropped. While loading it shows loading, which is
 * nothing by default; on failure it shows the placeholder drawable stretched to fill.
 */
@Composable
internal fun Picture(
    url: String, size: Dp, loading: @Composable () -> Unit = {},
    error: @Composable () -> Unit = { Image(painterResource(R.drawable.musicplayer_placeholder), null, contentScale = ContentScale.FillBounds) }
) = SubcomposeAsyncImage(url, null, Modifier.size(size), loading = { loading() }, error = { error() }, contentScale = ContentScale.Crop)

/** A song with its menu (Song_menu_bottom_screens); a tap on it plays it. */
@Composable
internal fun SongRow(song: Song, loading: @Composable () -> Unit = {}, onPlay: () -> Unit) {
    var menu by remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth().clickable(onClick = onPlay).padding(8.dp), verticalAlignment = CenterVertically) {
        Picture(song.image, 50.dp, loading)
        Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
            Text(song.title, fontFamily = regularFont)
            Text(song.artist, fontSize = 12.sp, color = Color.Gray)
        }
        // The song's image goes into the shared tempSongImage before the menu opens.
        IconButton({ tempSongImage.value = song.image; menu = true }, Modifier.semantics { contentDescription = "menu" }) {
            Icon(Icons.Default.MoreVert, null)
        }
    }
    if (menu) SongMenu(song) { menu = false }
}

@Composable
private fun SongMenu(song: Song, close: () -> Unit) {
    val dao = AppDatabase.get(LocalContext.current).playlistDao()
    // null shows the three actions. After "Add to playlist" it holds the stored playlists and the
    // items become one per playlist, so with no playlists the dialog shows no items.
    var lists by remember { mutableStateOf<List<playlist>?>(null) }
    val m = `ComposableSingletons$Song_menu_bottom_screensKt`
    AlertDialog(close, { Show(m.noButtons) }, title = {
        Row(verticalAlignment = CenterVertically) {
            Box(Modifier.size(60.dp)) { Show(m.songImage) }
            Text(song.title, Modifier.padding(8.dp))
        }
    }, text = {
        Column {
            // Appends the id to the playlist's id text after dropping empty pieces: "" becomes "7"
            // and "3,5" becomes "3,5,7". A song already in the playlist is appended again.
            val items: List<Pair<String, () -> Unit>> = lists?.map { p ->
                p.name to { dao.save(p.copy(songs = (p.songs.split(",").filter { it.isNotEmpty() } + "${song.id}").joinToString(","))); close() }
            } ?: listOf(
                "Play next" to { MusicPlayer.playNext(song); close() },
                "Add to queue" to { MusicPlayer.queue.add(song); close() },
                "Add to playlist" to { lists = dao.all() }
            )
            items.forEach { (name, act) -> Text(name, Modifier.fillMaxWidth().clickable(onClick = act).padding(12.dp)) }
        }
    })
}

/** The image of the song whose menu is open. */
val tempSongImage = mutableStateOf("")

@Composable
private fun Described(text: String, onClick: () -> Unit, content: @Composable () -> Unit) =
    IconButton(onClick, Modifier.semantics { contentDescription = text }, content = content)

@Composable
fun MusicPlayerHome(mainActivity: MainActivity, navController: NavHostController) {
    val ctx = LocalContext.current
    val all = remember { songs(ctx) }
    val tab = utils.TabDevice(ctx)
    Column {
        TopAppBar(backgroundColor = themeColor.value) {
            Described("back", { navController.popBackStack() }, if (tab) musicHomeTabletBackArrow else musicHomeBackArrow)
            // The transparent icon balances the two on the right, so the title sits in the middle.
            IconButton({}, enabled = false, content = if (tab) musicHomeHiddenSearchIcon else musicHomeHiddenLibraryIcon)
            Text("Music Player", Modifier.weight(1f), Color.White, textAlign = TextAlign.Center, fontFamily = regularFont)
            Described("search", { navController.navigate(Screen.SongsearchScreen.route) }, if (tab) musicHomeTabletSearchIcon else musicHomeSearchIcon)
            Described("playlists", { navController.navigate(Screen.UserdefineplayListView.route) }, if (tab) musicHomeTabletLibraryIcon else musicHomeLibraryIcon)
        }
        LazyColumn {
            item(content = musicHomeTopGap)
            // groupBy keeps categories in order of first appearance; the gap item goes only
            // between categories, not before the first.
            all.groupBy { it.category }.entries.forEachIndexed { i, (category, list) ->
                if (i > 0) item(content = musicHomeCategoryGap)
                item {
                    Row(Modifier.padding(horizontal = 12.dp)) {
                        // The category name opens the list screen and "Show more" opens the grid
                        // screen, both for the same category.
                        Text(category, Modifier.weight(1f).clickable { navController.navigate(Screen.SongListScreen.withArgs(category)) }, fontSize = 18.sp, fontFamily = regularFont)
                        Text("Show more", Modifier.clickable { navController.navigate(Screen.ShowMoreScreen.withArgs(category)) }, themeColor.value)
                    }
                    // Only the first two songs of a category are shown here, but a tap queues the
                    // whole category list.
                    LazyRow { items(list.take(2)) { SongCard(it, list, navController, 120.dp) { Picture(it.image, 120.dp) } } }
                }
            }
            item(content = musicHomeBottomGap)
        }
    }
}

/**
 * The card is 12dp wider than its picture to fit the 6dp padding on each side; a tap plays queue
 * starting from song.
 */
@Composable
private fun SongCard(song: Song, queue: List<Song>, nav: NavHostController, size: Dp, picture: @Composable () -> Unit) =
    Column(Modifier.width(size + 12.dp).clickable { play(nav, queue, song) }.padding(6.dp)) {
        picture()
        Text(song.title, maxLines = 2, fontFamily = regularFont)
    }

/**
 * remember has no key, so the filtered list is computed once while this screen stays composed and
 * is not redone if category changes.
 */
@Composable
private fun categorySongs(category: String) = LocalContext.current.let { ctx -> remember { songs(ctx).filter { it.category == category } } }

@Composable
fun SongListScreen(mainActivity: MainActivity, navController: NavHostController, category: String) {
    val list = categorySongs(category)
    val s = `ComposableSingletons$SongListScreenKt`
    Column {
        AppTopBar(category, { navController.popBackStack() }, { Show(s.backArrow) }) { Show(s.hiddenArrow) }
        LazyColumn { items(list) { SongRow(it) { play(navController, list, it) } } }
    }
}

@Composable
fun ShowMoreScreen(mainActivity: MainActivity, navController: NavHostController, category: String) {
    val list = categorySongs(category)
    val s = `ComposableSingletons$ShowMoreScreenKt`
    Column {
        AppTopBar(category, { navController.popBackStack() }, { Show(s.backArrow) })
        // Adaptive fits as many columns as allow at least 162dp each, the width of a 150dp card; a
        // 400dp-wide screen gets two columns.
        LazyVerticalGrid(GridCells.Adaptive(162.dp)) {
            items(list) { SongCard(it, list, navController, 150.dp) { Picture(it.image, 150.dp) { Show(s.placeholder) } } }
        }
    }
}

@Composable
fun QueueScreen(mainActivity: MainActivity, navController: NavHostController) {
    val q = `ComposableSingletons$QueueScreenKt`
    Column {
        AppTopBar("Queue", { navController.popBackStack() }, { Show(q.backArrow) }) { Show(q.hiddenArrow) }
        MusicPlayer.current?.let { s ->
            Column(Modifier.fillMaxWidth().padding(12.dp), horizontalAlignment = CenterHorizontally) {
                Picture(s.image, 200.dp, { Show(q.nowPlayingLoading) }) { Show(q.placeholder) }
                Text(s.title, fontSize = 20.sp, fontFamily = regularFont)
                Text(s.artist, color = Color.Gray)
                Row {
                    TextButton(MusicPlayer::previous) { Text("Previous") }
                    TextButton(MusicPlayer::next) { Text("Next") }
                }
            }
        }
        LazyColumn {
            itemsIndexed(MusicPlayer.queue) { i, s ->
                Row(Modifier.padding(8.dp), verticalAlignment = CenterVertically) {
                    Picture(s.image, 50.dp, { Show(q.rowLoading) }) { Show(q.placeholder) }
                    Text(s.title, Modifier.weight(1f).padding(8.dp), if (i == MusicPlayer.index) themeColor.value else Color.Unspecified)
                    // Removal goes through MusicPlayer.remove, which keeps playback on the same
                    // song unless this row is the one playing.
                    Described("remove", { MusicPlayer.remove(i) }) { Icon(Icons.Default.Close, null) }
                }
            }
        }
    }
}

@Composable
fun SongsearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    val ctx = LocalContext.current
    val all = remember { songs(ctx) }
    var word by remember { mutableStateOf("") }
    // Recomputed on every recomposition. Matching ignores case, and an empty word matches every
    // song because any text contains the empty string.
    val found = all.filter { it.title.contains(word, true) || it.artist.contains(word, true) }
    Column {
        AppTopBar("Search Songs", { navController.popBackStack() }, songSearchBackArrow)
        OutlinedTextField(word, { word = it }, Modifier.fillMaxWidth().padding(8.dp), placeholder = { Text("Title or artist") }, singleLine = true)
        LazyColumn {
            items(found) {
                // The filtered results at the moment of the tap become the queue.
                SongRow(it) { play(navController, found, it) }
                songSearchRowGap()
            }
        }
    }
}

private val fullWidth = Modifier.fillMaxWidth()

@Composable
fun UserdefineplayListView(mainActivity: MainActivity, navController: NavHostController) {
    val ctx = LocalContext.current
    val all = remember { songs(ctx) }
    val lists = remember { AppDatabase.get(ctx).playlistDao().all() }
    Column {
        AppTopBar("Playlists", { navController.popBackStack() }, playlistsBackArrow) {
            IconButton({ navController.navigate(Screen.AddNewPlayList.route) }, Modifier.semantics { contentDescription = "new playlist" }, content = playlistsAddIcon)
        }
        if (lists.isEmpty()) noPlaylistsContent()
        LazyColumn {
            items(lists) { p ->
                val s = songsIn(p, all)
                Row(fullWidth.clickable { navController.navigate(Screen.UserdefineSongList.withArgs(p.id)) }.padding(8.dp), verticalAlignment = CenterVertically) {
                    // The cover: the first two songs' pictures.
                    Box(Modifier.size(50.dp)) { s.getOrNull(0)?.let { SubcomposeAsyncImage(it.image, null, content = playlistFirstCoverImage) } ?: playlistFirstCoverWithoutSong() }
                    // Each half falls back to its own placeholder when the playlist has fewer
                    // songs; with one song the row shows a picture, then a placeholder.
                    Box(Modifier.size(50.dp)) { s.getOrNull(1)?.let { SubcomposeAsyncImage(it.image, null, content = playlistSecondCoverImage) } ?: playlistSecondCoverWithoutSong() }
                    Text(p.name, Modifier.padding(8.dp))
                }
            }
        }
    }
}

@Composable
fun AddNewPlayList(mainActivity: MainActivity, navController: NavHostController) {
    val ctx = LocalContext.current
    val all = remember { songs(ctx) }
    var name by remember { mutableStateOf("") }
    val picked = remember { mutableStateListOf<Song>() }
    Column {
        AppTopBar("New Playlist", { navController.popBackStack() }, newPlaylistBackArrow) { newPlaylistHiddenArrow() }
        Row(Modifier.padding(8.dp), verticalAlignment = CenterVertically) {
            // The cover is the first picked song, or a placeholder until a song is picked.
            Box(Modifier.size(60.dp)) { picked.firstOrNull()?.let { SubcomposeAsyncImage(it.image, null) { NewPlaylistCoverImage(this) } } ?: newPlaylistNoCover() }
            OutlinedTextField(name, { name = it }, Modifier.weight(1f).padding(start = 8.dp), label = { Text("Playlist name") }, singleLine = true)
        }
        LazyRow { items(picked) { Box(Modifier.size(60.dp).padding(4.dp)) { SubcomposeAsyncImage(it.image, null, content = pickedSongImage) } } }
        LazyColumn(Modifier.weight(1f)) {
            // A tap toggles the song: remove returns false when it was not picked, and then it is
            // added. Songs are therefore saved in the order they were picked.
            items(all) { s ->
                Row(fullWidth.clickable { if (!picked.remove(s)) picked.add(s) }.padding(8.dp), verticalAlignment = CenterVertically) {
                    Box(Modifier.size(50.dp)) { SubcomposeAsyncImage(s.image, null, content = songToPickImage) }
                    Text(s.title, Modifier.weight(1f).padding(8.dp))
                    // onCheckedChange is null, so the box only shows the state and the row handles
                    // the tap.
                    Checkbox(s in picked, null)
                }
            }
        }
        Button({
            // A blank name only shows a toast. Otherwise the trimmed name and the picked ids
            // joined by commas are saved; with no songs picked the id text is empty.
            if (name.isBlank()) Toast.makeText(ctx, "Enter a playlist name", Toast.LENGTH_SHORT).show()
            else {
                AppDatabase.get(ctx).playlistDao().save(playlist(name = name.trim(), songs = picked.joinToString(",") { "${it.id}" }))
                navController.popBackStack()
            }
        }, fullWidth.padding(8.dp)) { Text("Save") }
    }
}

@Composable
fun UserdefineSongList(mainActivity: MainActivity, navController: NavHostController, playlistId: String) {
    val ctx = LocalContext.current
    // toInt throws on a non-numeric argument. A playlist that is not found leaves p null, which
    // gives an empty title and, through songsIn, an empty song list.
    val p = remember { AppDatabase.get(ctx).playlistDao().byId(playlistId.toInt()) }
    val list = remember { songsIn(p, songs(ctx)) }
    Column {
        AppTopBar(p?.name.orEmpty(), { navController.popBackStack() }, playlistSongsBackArrow) { playlistSongsHiddenArrow() }
        LazyColumn { items(list) { SongRow(it, playlistSongsBlankLoading) { play(navController, list, it) } } }
    }
}
