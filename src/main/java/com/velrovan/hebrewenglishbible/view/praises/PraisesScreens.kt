/*
 * Lists the praise categories from prayersData(mainActivity, "praises"). Picking one stores its
 * index in praiseCategory and opens ParisesList, which shows that category's items as title and
 * text rows.
 */
package com.velrovan.hebrewenglishbible.view.praises

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.R
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.view.ListScreen
import com.velrovan.hebrewenglishbible.data.objects
import com.velrovan.hebrewenglishbible.view.prayersData

/** The index of the praise category chosen on Praises_homeScreen, which ParisesList shows. */
var praiseCategory = 0

@Composable fun Praises_homeScreen(mainActivity: MainActivity, navController: NavHostController) {
    val categories = remember { prayersData(mainActivity, "praises") }
    ListScreen(stringResource(R.string.praises), navController, categories.map { listOf(it.getString("name")) }) {
        praiseCategory = it
        navController.navigate(Screen.parisesList.route)
    }
}

@Composable fun ParisesList(mainActivity: MainActivity, navController: NavHostController) {
    // praiseCategory indexes the same list and is read once per entry, so it must be set before
    // navigating here.
    val category = remember { prayersData(mainActivity, "praises")[praiseCategory] }
    ListScreen(category.getString("name"), navController, category.getJSONArray("items").objects().map { listOf(it.getString("title"), it.getString("text")) })
}
