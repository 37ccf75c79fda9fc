package com.velrovan.hebrewenglishbible

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.hebrewenglishbible.AppTestSupport.database
import com.velrovan.hebrewenglishbible.AppTestSupport.launch
import com.velrovan.hebrewenglishbible.AppTestSupport.waitFor
import com.velrovan.hebrewenglishbible.AppTestSupport.navigate
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.view.home.adchanger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters

/**
 * The popup images. Coil's Compose images stop loading under Robolectric once an earlier
 * test in the same JVM has interacted with the UI, so this class runs first in a JVM of its own
 * (app/pom.xml, execution popup-image).
 */
@RunWith(AndroidJUnit4::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PopupImageTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * The exit alert's popup loads an image of the content server stand-in, marks it and keeps it when it
     * recomposes (an ad state change); the menu's then loads the other.
     */
    @Test
    fun aServedImageShowsInTheExitAlertAndTheNextPopupTheOther() {
        val server = AppTestSupport.startContentServer()
        try {
            val app = launch(rule)
            rule.onNodeWithText("Close").performClick()
            waitFor(rule) { database.popupImageDao().count() == 2 }
            app.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitFor(rule) { database.popupImageDao().byLoaded(true).size == 1 }
            adchanger.value = true
            rule.waitForIdle()
            adchanger.value = false
            repeat(50) { rule.mainClock.advanceTimeByFrame(); rule.waitForIdle(); Thread.sleep(20) }
            assertEquals(1, database.popupImageDao().byLoaded(false).size)
            rule.onNodeWithText("No").performClick()
            navigate(rule, app, Screen.hambarMenuScreen.route)
            waitFor(rule) { database.popupImageDao().byLoaded(false).isEmpty() }
        } finally {
            server.stop()
        }
    }

    @Test
    fun theBundledImageShowsWhenNoneIsStored() {
        launch(rule)
        rule.onNodeWithText("Close").assertExists()
        assertTrue(rule.onAllNodesWithContentDescription("").fetchSemanticsNodes().isNotEmpty())
        assertEquals(0, database.popupImageDao().count())
    }
}
