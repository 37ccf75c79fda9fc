/*
 * Shows the saved IMAGE items in ImagePager from the route index, and its top icon unfavourites
 * the image on screen. The list is a snapshot state list copied from the database only once. The
 * tap therefore both deletes the row and removes the item from that list; without the second step
 * the pager would keep showing it. A non-numeric index falls back to 0.
 */
package com.velrovan.hebrewenglishbible.view.wallpaper

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.*
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.Entity.roomEntity.LibraryKind
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.data.AppDatabase
import com.velrovan.hebrewenglishbible.view.composeWith
import com.velrovan.hebrewenglishbible.view.image.*

/** The favourite images, opened at [index]; unfavourite removes the one shown. */
fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, index: String, composer: Composer, changed: Int) =
    composeWith(composer, changed) {
        val dao = AppDatabase.get(mainActivity).libraryDao()
        val items = remember { dao.byKind(LibraryKind.IMAGE).toMutableStateList() }
        ImagePager("Favourite Images", items, index.toIntOrNull() ?: 0, { navController.popBackStack() }) { item, _ ->
            TopIcon(Icons.Default.Favorite, "unfavourite") { dao.delete(item.kind, item.key); items.remove(item) }
        }
    }
