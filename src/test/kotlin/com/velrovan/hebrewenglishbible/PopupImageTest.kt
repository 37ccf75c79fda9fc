package com.velrovan.hebrewenglishbible

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.hebrewenglishbible.AppTestSupport.context
import com.velrovan.hebrewenglishbible.AppTestSupport.database
import com.velrovan.hebrewenglishbible.AppTestSupport.launch
import com.velrovan.hebrewenglishbible.AppTestSupport.waitFor
import com.velrovan.hebrewenglishbible.Entity.roomEntity.popupimageentity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters

/**
 * The popup image of the home. Coil's Compose images stop loading under Robolectric once an earlier
 * test in the same JVM has interacted with the UI, so this class runs first in a JVM of its own
 * (app/pom.xml, execution popup-image).
 */
@RunWith(AndroidJUnit4::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PopupImageTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun aStoredImageShowsAndIsMarkedLoaded() {
        val image = "android.resource://${context.packageName}/${R.drawable.popup_backupimage}"
        database.popupImageDao().insertAll(listOf(popupimageentity(7, image, "app", "", "", false)))
        launch(rule)
        waitFor(rule) { database.popupImageDao().byLoaded(true).map { it.id } == listOf(7) }
    }

    @Test
    fun theBundledImageShowsWhenNoneIsStored() {
        launch(rule)
        rule.onNodeWithText("Close").assertExists()
        assertTrue(rule.onAllNodesWithContentDescription("").fetchSemanticsNodes().isNotEmpty())
        assertEquals(0, database.popupImageDao().count())
    }
}
