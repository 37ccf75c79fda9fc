/*
 * Opens the mark-as-read list for an indexed route. invoke sets the "markasread_list"
 * back-condition tag in utils and then composes markasread_list with the index argument.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.bible_story.markasread_list
import com.velrovan.hebrewenglishbible.view.utils

internal class MarkAsReadListDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.setScreenBackCondition("markasread_list")
        // A missing arguments bundle or index key reaches the screen as the string "null", not as
        // a null value.
        val index = entry.arguments?.getString("index").toString()
        markasread_list(mainActivity = mainActivity, navController = navController, index = index)
    }
}
