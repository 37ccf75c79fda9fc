/*
 * Two screens over the "popular" data set. popularverse_category lists category names and opens
 * one by its id and name. popularverse shows that category's verses as reference-and-text rows.
 */
package com.velrovan.hebrewenglishbible.view.Popularverse

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.R
import com.velrovan.hebrewenglishbible.data.BibleData
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.view.ListScreen
import com.velrovan.hebrewenglishbible.data.objects
import com.velrovan.hebrewenglishbible.view.prayersData

@Composable fun popularverse_category(mainActivity: MainActivity, navController: NavHostController) {
    val categories = remember { prayersData(mainActivity, "popular") }
    ListScreen(stringResource(R.string.popular_verses), navController, categories.map { listOf(it.getString("name")) }) {
        navController.navigate(Screen.popularverse.withArgs(categories[it].getString("id"), categories[it].getString("name")))
    }
}

/** The verses of a category: the text from the Bible data where the reference is in it, else from the data file. */
@Composable fun popularverse(mainActivity: MainActivity, navController: NavHostController, category: String, categoryname: String) {
    // Recomputed only when category changes. Each row takes its text from the Bible data on an
    // exact reference match, otherwise from the entry's own text, which optString gives as "" when
    // absent. An unknown id or a missing verses array yields an empty list.
    val rows = remember(category) {
        val bible = BibleData.verses(mainActivity).associate { it.reference to it.english }
        prayersData(mainActivity, "popular").find { it.getString("id") == category }?.getJSONArray("verses")?.objects()
            ?.map { val ref = it.getString("ref"); listOf(ref, bible[ref] ?: it.optString("text")) } ?: emptyList()
    }
    ListScreen(categoryname, navController, rows)
}
