/*
 * Tests the nearby church screens with location permission and position set through Robolectric
 * shadows before the app starts. at grants fine location, stores a GPS last known location and
 * launches the app, so the screens read that position from the start. Tests then check the
 * distance ordering of the list, the dial intent from a church page, and a favourite church opened
 * from My library, with and without a distance line.
 */
package com.velrovan.hebrewenglishbible

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.hebrewenglishbible.Entity.roomEntity.LibraryKind
import com.velrovan.hebrewenglishbible.Entity.roomEntity.libraryitem
import com.velrovan.hebrewenglishbible.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class NearbyChurchTest {
    @get:Rule val rule = createEmptyComposeRule()

    /** The app started with the device at lat/lng. */
    private fun at(lat: Double, lng: Double) = run {
        val app = AppTestSupport.context as Application
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        // Set before launch, so the first location read already sees these coordinates.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng })
        AppTestSupport.launch(rule)
    }

    /** Church 2 kept as a favourite and opened from My library, the device at lat/lng. */
    private fun openFavourite(lat: Double, lng: Double) {
        val scenario = at(lat, lng)
        // The row is inserted after launch but before navigating, so My library reads it when its
        // screen opens.
        AppTestSupport.database.libraryDao().insert(libraryitem(LibraryKind.CHURCH, "2", "Notre-Dame de Paris", ""))
        AppTestSupport.navigate(rule, scenario, Screen.mylib.route)
        // The row may lie below the visible part of the library list, and performClick needs it on
        // screen.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Notre-Dame de Paris"))
        rule.onNodeWithText("Notre-Dame de Paris").performClick()
    }

    @Test fun theListIsInOrderOfDistance() {
        AppTestSupport.navigate(rule, at(48.85, 2.35), Screen.FHomeScreen.route)
        // Rows are picked by the km in their text, and each node's first text is taken as the
        // church name; from this position the expected first three follow increasing distance.
        val names = rule.onAllNodes(hasText(" km", substring = true)).fetchSemanticsNodes().map { it.config[SemanticsProperties.Text][0].text }
        assertEquals(listOf("Notre-Dame de Paris", "Westminster Abbey", "St. Peter's Basilica"), names.take(3))
    }

    @Test fun aChurchPageDialsItsPhone() {
        val scenario = at(48.85, 2.35)
        AppTestSupport.navigate(rule, scenario, Screen.FHomeScreen.route)
        rule.onNodeWithText("Westminster Abbey").performClick()
        rule.onNodeWithText("555-0103").performClick()
        scenario.onActivity {
            // nextStartedActivity returns the intent the app started, so the dial can be checked
            // without any dialer running.
            val dial = shadowOf(it).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals("tel:555-0103", dial.dataString)
        }
    }

    @Test fun aFavouriteChurchOpensFromMyLibrary() {
        // From a position far from the church, the favourite must show its address, its phone and
        // a distance line.
        openFavourite(51.5, -0.13)
        rule.onNodeWithText("6 Parvis Notre-Dame", substring = true).assertExists()
        rule.onNodeWithText("555-0102").assertExists()
        rule.onNodeWithText("km from your location", substring = true).assertExists()
    }

    @Test fun aChurchAtDistanceZeroShowsNoDistance() {
        // These coordinates lie almost on the church, and the test expects the distance line to be
        // left out while the address still shows.
        openFavourite(48.853, 2.3499)
        rule.onNodeWithText("6 Parvis Notre-Dame", substring = true).assertExists()
        rule.onNodeWithText("km from your location", substring = true).assertDoesNotExist()
    }
}
