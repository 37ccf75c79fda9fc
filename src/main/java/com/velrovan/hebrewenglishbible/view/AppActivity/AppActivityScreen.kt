/*
 * Shows counts of the user's saved data. On first composition it queries the reading-plan, library
 * and text-favourite DAOs and keeps a list of label/count pairs. A LazyColumn then renders that
 * list, one row and divider for each entry.
 */
package com.velrovan.hebrewenglishbible.view.AppActivity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.Entity.roomEntity.LibraryKind
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.data.AppDatabase
import com.velrovan.hebrewenglishbible.view.AppTopBar
import com.velrovan.hebrewenglishbible.view.regularFont

/** What the user did in the app, counted from what the database keeps. */
@Composable
fun AppActivity(mainActivity: MainActivity, navController: NavHostController) {
    // The counts are computed once in remember, on the composing thread, so they don't change
    // while this composition lasts.
    val counts = remember {
        val db = AppDatabase.get(mainActivity)
        val plans = db.readingPlanDao()
        val library = db.libraryDao()
        // Started plans are the uncompleted ones plus the completed ones: 2 open and 3 completed
        // show 5 started and 3 completed.
        val completed = plans.byCompleted(true).size
        // Each library count is the size of the list byKind returns for that LibraryKind.
        listOf(
            "Plans started" to plans.byCompleted(false).size + completed,
            "Plans completed" to completed,
            "Bookmarks" to library.byKind(LibraryKind.BOOKMARK).size,
            "Favourite quotes" to db.textFavouriteDao().all().size,
            "Favourite images" to library.byKind(LibraryKind.IMAGE).size,
            "Favourite videos" to library.byKind(LibraryKind.VIDEO).size,
            "Favourite churches" to library.byKind(LibraryKind.CHURCH).size,
            "Favourite products" to library.byKind(LibraryKind.PRODUCT).size,
        )
    }
    Column {
        AppTopBar("App Activity", { navController.popBackStack() })
        LazyColumn {
            items(counts) { (label, count) ->
                Text("$label: $count", Modifier.padding(16.dp), fontFamily = regularFont)
                Divider()
            }
        }
    }
}
