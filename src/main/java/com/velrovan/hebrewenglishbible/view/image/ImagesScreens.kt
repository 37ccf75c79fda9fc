/*
 * Lists the categories of a JSON asset and shows one category's images in a two-column grid.
 * CategoryScreen is shared: imageCategory passes images.json, the image favourites route and the
 * imageshow screen. A category tap navigates with its id and name, which images receives as
 * category_id and category_name. A grid tap opens singleimage with the tapped position, the name
 * and the id, so the pager can rebuild the same list and start at that position.
 */
package com.velrovan.hebrewenglishbible.view.Image

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.foundation.lazy.grid.*
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.view.*
import com.velrovan.hebrewenglishbible.view.image.*

/** The categories of a data file [asset]; a tap opens [open] with the category's id and name. */
@Composable
internal fun CategoryScreen(navController: NavHostController, title: String, asset: String, favourites: String, open: Screen) {
    val ctx = LocalContext.current
    // The asset is parsed once and kept by remember.
    val categories = remember { assetList(ctx, asset, "categories") }
    Column {
        AppTopBar(title, { navController.popBackStack() }) { TopIcon(Icons.Default.Favorite, "favourites") { navController.navigate(favourites) } }
        LazyColumn {
            items(categories) { c ->
                val name = c.getString("name")
                // Each category needs both id and name, since getString throws otherwise.
                Text(name, Modifier.fillMaxWidth().clickable { navController.navigate(open.withArgs(c.getString("id"), name)) }.padding(16.dp), fontFamily = regularFont)
            }
        }
    }
}

@Composable
fun imageCategory(activity: MainActivity, navController: NavHostController) =
    CategoryScreen(navController, "Images", "images.json", Screen.wallapaperfav.withArgs(0), Screen.imageshow)

@Composable
fun images(activity: MainActivity, navController: NavHostController, category_id: String, category_name: String) {
    // Keyed on category_id, so showing a different category reloads its items.
    val items = remember(category_id) { imageItems(activity, category_id) }
    Column {
        AppTopBar(category_name, { navController.popBackStack() })
        LazyVerticalGrid(GridCells.Fixed(2)) {
            // i is the position within this category's filtered list, which is the same list
            // singleimage rebuilds, so the index points at the same image.
            itemsIndexed(items) { i, item ->
                WebImage(item.image, item.title, Modifier.padding(4.dp).aspectRatio(1f)
                    .clickable { navController.navigate(Screen.singleimage.withArgs(i, category_name, category_id)) })
            }
        }
    }
}
