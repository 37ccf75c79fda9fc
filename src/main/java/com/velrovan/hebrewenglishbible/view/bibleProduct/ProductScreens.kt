/*
 * Shows products read from assets/products.json in three views: a list with favourite toggles, a
 * favourites list, and a detail page with a Buy Now link. The parsed list is cached in a top-level
 * variable on first use. Favourites are stored as library items of kind PRODUCT, keyed by product
 * id. Screens pass the chosen product through selectedProduct, which a list row or
 * openFavouriteProduct sets before navigating. ProductPage draws nothing while it is null.
 */
package com.velrovan.hebrewenglishbible.view.bibleProduct

import com.velrovan.hebrewenglishbible.data.objects
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.hebrewenglishbible.Entity.roomEntity.LibraryKind
import com.velrovan.hebrewenglishbible.Entity.roomEntity.libraryitem
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.R
import com.velrovan.hebrewenglishbible.data.AppDatabase
import com.velrovan.hebrewenglishbible.data.readAsset
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.view.AppTopBar
import org.json.JSONObject

/** A product of assets/products.json. */
class Product(val id: String, val name: String, val price: String, val image: String, val text: String, val link: String)

/**
 * Filled by the first products call and kept for the life of the process; later calls return the
 * same list without reading the asset again.
 */
private var products: List<Product>? = null

/**
 * Each product needs all six string fields. org.json's getString throws when one is missing, so a
 * single incomplete entry fails the whole parse.
 */
fun products(context: Context) = products ?: JSONObject(readAsset(context, "products.json")).getJSONArray("products").objects().map {
    it.run { Product(getString("id"), getString("name"), getString("price"), getString("image"), getString("text"), getString("link")) }
}.also { products = it }

/** The product that ProductDetails or FavouriteDetail shows. */
var selectedProduct: Product? = null

@Composable
private fun ProductImage(p: Product, modifier: Modifier) = painterResource(R.drawable.ic_baseline_image_24).let {
    // The same generic image drawable stands in while the image loads and when it fails to load.
    AsyncImage(p.image, null, modifier, placeholder = it, error = it)
}

/**
 * A tap stores the product in selectedProduct before navigating to route, which ProductPage relies
 * on. trailing fills the end of the row and is empty by default.
 */
@Composable
private fun ProductRow(p: Product, nav: NavHostController, route: String, trailing: @Composable () -> Unit = {}) =
    Row(Modifier.fillMaxWidth().clickable { selectedProduct = p; nav.navigate(route) }.padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
        ProductImage(p, Modifier.size(64.dp))
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(p.name, fontWeight = FontWeight.Bold)
            Text(p.price)
        }
        trailing()
    }

@Composable
fun ProductHome(navController: NavHostController) {
    val context = LocalContext.current
    // The library DAO is used directly from composition to read and change favourites.
    val dao = AppDatabase.get(context).libraryDao()
    Column {
        AppTopBar("Products", { navController.popBackStack() }) {
            IconButton({ navController.navigate(Screen.ProductFavourite.route) }) { Icon(Icons.Default.Favorite, "favourites", tint = Color.White) }
        }
        Column(Modifier.verticalScroll(rememberScrollState())) {
            products(context).forEach { p ->
                var fav by remember { mutableStateOf(dao.contains(LibraryKind.PRODUCT, p.id)) }
                // fav starts from whether the library holds this id. Each tap flips it alongside
                // the delete or insert, so the icon changes without reading the database again.
                ProductRow(p, navController, Screen.ProductDetails.route) {
                    IconButton({
                        // Favourites are keyed by product id, with the name, price and image URL
                        // stored alongside.
                        if (fav) dao.delete(LibraryKind.PRODUCT, p.id) else dao.insert(libraryitem(LibraryKind.PRODUCT, p.id, p.name, p.price, p.image))
                        fav = !fav
                    }) { Icon(if (fav) Icons.Default.Favorite else Icons.Default.FavoriteBorder, "favourite") }
                }
            }
        }
    }
}

@Composable
fun ProductFavourite(navController: NavHostController) {
    val context = LocalContext.current
    // Read once when the screen enters composition; the keys are product ids, matched against the
    // cached product list.
    val favourites = remember { AppDatabase.get(context).libraryDao().byKind(LibraryKind.PRODUCT).map { it.key } }
    Column {
        AppTopBar("Favourite Products", { navController.popBackStack() })
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // Favourites whose id no longer appears in products.json are left out.
            products(context).filter { it.id in favourites }.forEach { ProductRow(it, navController, Screen.FavouriteDetail.route) }
        }
    }
}

/** The selected product with its text and a Buy Now button that opens its link; each screen gives its own parts. */
@Composable
internal fun ProductPage(nav: NavHostController, backIcon: @Composable () -> Unit, buyNow: @Composable RowScope.() -> Unit, next: @Composable () -> Unit) {
    // Without a selected product the page draws nothing.
    val p = selectedProduct ?: return
    val context = LocalContext.current
    Column {
        AppTopBar(p.name, { nav.popBackStack() }, backIcon)
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            ProductImage(p, Modifier.fillMaxWidth().height(200.dp))
            Text(p.price, Modifier.padding(top = 12.dp), fontWeight = FontWeight.Bold)
            Text(p.text, Modifier.padding(vertical = 12.dp))
            // The link opens in whatever app takes a VIEW intent; buyNow and then next are drawn
            // inside the button.
            Button({ context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(p.link))) }) { buyNow(); next() }
        }
    }
}

/** Opens a kept item of My library (its libraryitem) on its own screen. */
fun openFavouriteProduct(mainActivity: MainActivity, navController: NavHostController, item: libraryitem) {
    // item.key must be the id of a product in products.json, since first throws when none matches.
    // The product is set before navigating so FavouriteDetail finds it.
    selectedProduct = products(mainActivity).first { it.id == item.key }
    navController.navigate(Screen.FavouriteDetail.route)
}
