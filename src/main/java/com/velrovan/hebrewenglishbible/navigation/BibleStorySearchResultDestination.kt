/*
 * Opens the bible story search page for a route that carries qid and index. invoke first sets a
 * back-condition tag in utils, then forwards both arguments to search_page.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.bible_story.search_page
import com.velrovan.hebrewenglishbible.view.utils

internal class BibleStorySearchResultDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // This call sits in the composable body, so it runs again on every recomposition, not just
        // once on arrival.
        utils.setScreenBackCondition("search_page")
        val qid = entry.arguments?.getString("qid").toString()
        val index = entry.arguments?.getString("index").toString()
        search_page(mainActivity = mainActivity, navController = navController, qid = qid, index = index)
    }
}
