/*
 * Opens the prayer, praise and popular verse screens and checks that each entry shows its own text
 * and not another's. open launches the app, navigates to a route, taps one entry and waits for
 * idle; shown asserts that a substring is present, or with yes false absent.
 */
package com.velrovan.hebrewenglishbible

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.hebrewenglishbible.navigation.Screen
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PrayersTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun open(route: String, tap: String) {
        AppTestSupport.navigate(rule, AppTestSupport.launch(rule), route)
        rule.onNodeWithText(tap).performClick()
        rule.waitForIdle()
    }

    private fun shown(text: String, yes: Boolean = true) =
        rule.onNodeWithText(text, substring = true).run { if (yes) assertExists() else assertDoesNotExist() }

    @Test fun aPrayerOpensWithItsOwnText() {
        open(Screen.miracelHome.route, "The Prayer of Jabez")
        shown("enlarge my coast")
        shown("Our Father", false)
    }

    @Test fun aPraiseCategoryListsItsOwnPraises() {
        open(Screen.praisesHome.route, "Hymns")
        shown("Early in the morning our song")
        shown("Praise God, from whom", false)
    }

    @Test fun aPopularVerseCategoryListsItsOwnVerses() {
        open(Screen.popularverseCategory.route, "Comfort")
        shown("The LORD is my shepherd; I shall not want.")
        shown("will give you rest")
        shown("O praise the LORD", false)
    }

    /**
     * A null prayer argument must show the empty message instead of failing.
     */
    @Test fun aMissingPrayerIndexShowsTheEmptyMessage() {
        AppTestSupport.navigate(rule, AppTestSupport.launch(rule), Screen.description.withArgs(null))
        shown("No prayers to show")
    }
}
