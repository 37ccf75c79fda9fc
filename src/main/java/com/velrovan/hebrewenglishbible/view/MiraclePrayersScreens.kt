/*
 * Reads the prayer lists from the JSON asset and shows them through one generic list screen.
 * MiraclePrayers builds a single-line row per prayer from its title, and a tap navigates to the
 * description route with the row's position as its argument. MiraclePrayersDetailed turns that
 * argument back into a position, reads the asset again and shows that prayer's text as one row
 * with a share action. Both screens fall back to the no_prayers text when there is nothing to
 * list.
 */
package com.velrovan.hebrewenglishbible.view

import com.velrovan.hebrewenglishbible.data.objects
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.R
import com.velrovan.hebrewenglishbible.data.readAsset
import com.velrovan.hebrewenglishbible.navigation.Screen
import org.json.JSONObject


/** One list of assets/prayers.json: "prayers", "praises" or "popular". */
internal fun prayersData(context: Context, key: String) = JSONObject(readAsset(context, "prayers.json")).getJSONArray(key).objects()

/** A top bar over a list whose rows show their lines; empty shows when there are no rows. */
@Composable
internal fun ListScreen(
    title: String, nav: NavHostController, rows: List<List<String>>, empty: String = "",
    actions: @Composable RowScope.() -> Unit = {}, onTap: ((Int) -> Unit)? = null
) {
    Column {
        AppTopBar(title, { nav.popBackStack() }, actions = actions)
        if (rows.isEmpty()) Text(empty, Modifier.padding(16.dp))
        LazyColumn {
            itemsIndexed(rows) { i, lines ->
                Column(Modifier.fillMaxWidth().clickable(onTap != null) { onTap?.invoke(i) }.padding(16.dp)) {
                    lines.forEach { Text(it, fontFamily = regularFont) }
                }
                Divider()
            }
        }
    }
}

@Composable fun MiraclePrayers(activity: MainActivity, navController: NavHostController) {
    val prayers = remember { prayersData(activity, "prayers") }
    // The trailing lambda binds to onTap, the last parameter, and receives the tapped row's
    // position.
    ListScreen(stringResource(R.string.miracle_prayers), navController, prayers.map { listOf(it.getString("title")) }, stringResource(R.string.no_prayers)) {
        navController.navigate(Screen.description.withArgs(it))
    }
}

fun MiraclePrayersDetailed(mainActivity: MainActivity, navController: NavHostController, index: String, composer: Composer, changed: Int) =
    composeWith(composer, changed) {
        // Keyed on index, so a new argument reads the asset again. A non-numeric index, or one
        // past the end, yields null. With two prayers, "2" gives getOrNull(2) == null, so the
        // title falls back to miracle_prayers, the list is empty and no share action is shown.
        val prayer = remember(index) { index.toIntOrNull()?.let { prayersData(mainActivity, "prayers").getOrNull(it) } }
        val title = prayer?.getString("title") ?: stringResource(R.string.miracle_prayers)
        val text = prayer?.getString("text")
        // listOfNotNull turns the text into one row holding one line, or into no rows when there
        // is no text.
        ListScreen(title, navController, listOfNotNull(text?.let(::listOf)), stringResource(R.string.no_prayers), {
            if (text != null) IconButton({
                shareText(mainActivity, "$title\n\n$text")
            }) { Icon(Icons.Default.Share, "share", tint = Color.White) }
        })
    }
