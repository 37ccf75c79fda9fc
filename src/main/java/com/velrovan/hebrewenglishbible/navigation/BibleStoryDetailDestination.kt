/*
 * Opens the bible story detail screen from a navigation route. invoke reads five string arguments
 * from the back-stack entry and passes them, along with the held activity and controller, to
 * detailScreen.
 */
package com.velrovan.hebrewenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.bible_story.detailScreen

internal class BibleStoryDetailDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // If the entry has no arguments or the key is missing, calling toString on null gives the
        // text "null". Each value is therefore always a non-null String.
        val qid = entry.arguments?.getString("qid").toString()
        val index = entry.arguments?.getString("index").toString()
        val subCatAvailable = entry.arguments?.getString("is_sub_category_avalilable").toString()
        val subCatIndex = entry.arguments?.getString("subcatindex").toString()
        val questionVersion = entry.arguments?.getString("question_version").toString()


        // Two arguments are renamed on the way in: question_version becomes questionFrom and
        // is_sub_category_avalilable becomes isSubCatAvailable.
        detailScreen(
            index = index,
            qid = qid,
            subCatIndex = subCatIndex,
            questionFrom = questionVersion ,
            isSubCatAvailable = subCatAvailable,
            mainActivity = mainActivity,
            navController = navController
            )

    }
}
