/*
 * Loads churches from the churches.json asset and measures each one's distance from the device's
 * last known location, then lists them nearest first. FHomeScreen asks for location permission
 * when no location is known, and the list is rebuilt once the result comes back. Picking a row
 * stores the church in selectedChurch and opens description_page, which adds or removes it as a
 * CHURCH item in the library table. openFavouriteChurch does the same for a kept library item
 * through favSelectedItem and nearbychurchDescriptionFromMyLib. Both detail screens read these
 * top-level vars, so each var must be set before navigating.
 */
package com.velrovan.hebrewenglishbible.view.nearbychurch

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.Entity.roomEntity.LibraryKind
import com.velrovan.hebrewenglishbible.Entity.roomEntity.libraryitem
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.R
import com.velrovan.hebrewenglishbible.data.AppDatabase
import com.velrovan.hebrewenglishbible.data.readAsset
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.view.AppTopBar
import com.velrovan.hebrewenglishbible.view.ListScreen
import com.velrovan.hebrewenglishbible.view.MessageBubble
import com.velrovan.hebrewenglishbible.data.objects
import org.json.JSONArray
import java.util.Locale

/** A church of assets/churches.json; distance is in km from the device, "0.0" when its location is unknown. */
data class Church(val id: String, val chruch_name: String, val chruch_description: String, val chruch_address: String, val phone: String, val landline: String, val distance: String)

/** The favourite church opened from My library. */
var favSelectedItem: Church? = null

/** The church chosen on FHomeScreen, which description_page shows. */
var selectedChurch: Church? = null

/** The device's last known location (GPS, else network), or null without the location permission. */
@SuppressLint("MissingPermission")
fun lastLocation(context: Context): Location? {
    // Returns null unless fine or coarse location is granted; this check is what the
    // MissingPermission suppression relies on.
    if (listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION).none { ContextCompat.checkSelfPermission(context, it) == PERMISSION_GRANTED }) return null
    val manager = context.getSystemService(LocationManager::class.java)!!
    // GPS is tried first, and the network fix is used only when GPS has none cached. Both can be
    // null.
    return manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
}

/** The churches of the data file, nearest first. */
fun churches(context: Context, location: Location? = lastLocation(context)): List<Church> =
    JSONArray(readAsset(context, "churches.json")).objects().map {
        // Location.distanceBetween writes metres into r[0], and dividing by 1000 gives km. For
        // example, 1234.5 m becomes 1.2345 km. With no location every church gets 0.
        val km = location?.let { l -> FloatArray(1).also { r -> Location.distanceBetween(l.latitude, l.longitude, it.getDouble("lat"), it.getDouble("lng"), r) }[0] / 1000 } ?: 0f
        Church(it.getString("id"), it.getString("name"), it.getString("description"), it.getString("address"), it.getString("phone"), it.getString("landline"), String.format(Locale.US, "%.1f", km))
    }.sortedBy { it.distance.toDouble() }

@Composable fun FHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Starts with whatever location is available now: null when permission is missing or no fix is
    // cached.
    var location by remember { mutableStateOf(lastLocation(mainActivity)) }
    // The location is read again whatever the user answers; a denial just leaves it null.
    val ask = rememberLauncherForActivityResult(RequestMultiplePermissions()) { location = lastLocation(mainActivity) }
    // Runs once when the screen enters the composition, and asks only when no location is known.
    LaunchedEffect(Unit) { if (location == null) ask.launch(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)) }
    // Keyed on location, so the asset is parsed again only when the permission callback changes
    // the location, not on every recomposition.
    val list = remember(location) { churches(mainActivity, location) }
    // Each row shows the name, the address and "<distance> km". The click index points into the
    // same sorted list.
    ListScreen(stringResource(R.string.nearby_churches), navController, list.map { listOf(it.chruch_name, it.chruch_address, "${it.distance} km") }) {
        selectedChurch = list[it]
        navController.navigate(Screen.description_page.route)
    }
}

/**
 * Shared layout of both church detail screens: a top bar with the church name, a back action that
 * pops the stack and optional actions, then a padded lazy list with 8 dp between items.
 */
@Composable
private fun ChurchPage(navController: NavHostController, church: Church, actions: @Composable RowScope.() -> Unit = {}, content: LazyListScope.() -> Unit) = Column {
    AppTopBar(church.chruch_name, { navController.popBackStack() }, actions = actions)
    LazyColumn(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
}

/**
 * Tapping the number runs the click handler that OpenLandlineDialerAction returns for this
 * landline.
 */
@Composable
private fun LandlineText(mainActivity: MainActivity, church: Church) =
    Text(church.landline, Modifier.clickable(onClick = OpenLandlineDialerAction(mainActivity, church.landline)).padding(8.dp))

@Composable fun description_page(mainActivity: MainActivity, navController: NavHostController) {
    // Draws nothing when selectedChurch is null.
    val church = selectedChurch ?: return
    val dao = AppDatabase.get(mainActivity).libraryDao()
    // Read from the DAO once per entry; after that the toggle below keeps it in step with what it
    // writes.
    var favourite by remember { mutableStateOf(dao.contains(LibraryKind.CHURCH, church.id)) }
    ChurchPage(navController, church, {
        IconButton({
            // The library row is keyed by kind CHURCH and the church id, and the name and address
            // are stored with it.
            if (favourite) dao.delete(LibraryKind.CHURCH, church.id)
            else dao.insert(libraryitem(LibraryKind.CHURCH, church.id, church.chruch_name, church.chruch_address))
            // Flipped only after the DAO write, so the icon shows the stored state.
            favourite = !favourite
        }) { Icon(if (favourite) Icons.Default.Favorite else Icons.Default.FavoriteBorder, "favourite", tint = Color.White) }
    }) {
        item { Text(church.chruch_description) }
        item { Text(church.chruch_address) }
        item { Text(church.phone, Modifier.clickable(onClick = OpenDialerAction(mainActivity, church.phone)).padding(8.dp)) }
        item { LandlineText(mainActivity, church) }
        // "0.0" means no location was known or the church is under 50 m away, since 0.049 km also
        // rounds to "0.0". In either case the distance line is hidden.
        if (church.distance != "0.0") item { Text("${church.distance} km") }
    }
}

@Composable fun nearbychurchDescriptionFromMyLib(mainActivity: MainActivity, navController: NavHostController) {
    // Draws nothing when favSelectedItem is null.
    val church = favSelectedItem ?: return
    // The dark-theme flag is read once here and passed to each bubble.
    val dark = isSystemInDarkTheme()
    ChurchPage(navController, church) {
        item(content = AboutusScreenForFavItemContent(mainActivity, dark))
        item { Box { AddressBubble(dark)(this, Modifier) } }
        item { Box { PhoneBubble(church.phone, dark, mainActivity)(this, Modifier) } }
        item { MessageBubble(Modifier, Color.White) { LandlineText(mainActivity, church) } }
        item { Box { DistanceBubble(dark)(this, Modifier) } }
    }
}

/** Opens a kept item of My library (its libraryitem) on its own screen. */
fun openFavouriteChurch(mainActivity: MainActivity, navController: NavHostController, item: libraryitem) {
    // Parses and sorts all churches again, which also reads the location, to find the id equal to
    // item.key. If none matches, the function returns before assigning or navigating.
    favSelectedItem = churches(mainActivity).find { it.id == item.key } ?: return
    navController.navigate(Screen.nearbychurchDescriptionFromMyLib.route)
}
