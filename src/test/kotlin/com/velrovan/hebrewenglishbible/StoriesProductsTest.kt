/*
 * Drives the app under Robolectric through the Compose test rule: each test launches MainActivity
 * with AppTestSupport.launch, navigates to a route, clicks nodes found by text or content
 * description, then checks the text shown, the current route or the Intent the activity started.
 * The ActivityScenario from launch is kept so that route() and started() can read the activity
 * afterwards. Links and shares are never opened; the Intent is read back from Robolectric's shadow
 * of the activity. BillingService keeps its paid flag in an object that outlives a test in the
 * same JVM, so the test that sets it puts it back in a finally block.
 */
package com.velrovan.hebrewenglishbible

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import billing.BillingService
import com.velrovan.hebrewenglishbible.AppTestSupport.launch
import com.velrovan.hebrewenglishbible.AppTestSupport.navigate
import com.velrovan.hebrewenglishbible.AppTestSupport.route
import com.velrovan.hebrewenglishbible.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class StoriesProductsTest {
    /**
     * An empty compose rule starts no activity of its own, so nothing is on screen until open()
     * calls launch with this rule.
     */
    @get:Rule val rule = createEmptyComposeRule()

    /**
     * Returns the scenario rather than Unit so that a test can pass it on to route() and
     * started().
     */
    private fun open(route: String) = launch(rule).also { navigate(rule, it, route) }
    /**
     * Matches the node's whole text exactly, so a title that also appears inside longer text is
     * still found only once.
     */
    private fun click(text: String) = rule.onNodeWithText(text).performClick()
    /**
     * Matches part of a node's text, so a phrase from a story body is enough; assertExists fails
     * if no node matches and also if more than one does.
     */
    private fun shows(text: String) = rule.onNodeWithText(text, substring = true).assertExists()
    private fun started(app: androidx.test.core.app.ActivityScenario<MainActivity>): Intent {
        var intent: Intent? = null
        // nextStartedActivity takes the oldest Intent from the shadow's queue of started
        // activities, so a second call would return the next one, or null.
        app.onActivity { intent = shadowOf(it).nextStartedActivity }
        // A null here means the click started no activity, and the test fails on this line.
        return intent!!
    }

    @Test fun aCategorysStoryOpensWithItsOwnText() {
        open(Screen.bibleStoryHomeScreen.route)
        click("David and Goliath"); shows("took thence a stone")
        // The "back" button is expected to return to the category list, where the second story is
        // opened from.
        rule.onNodeWithContentDescription("back").performClick()
        click("Jonah and the Great Fish"); shows("belly of the fish")
    }

    @Test fun aStoryMarkedReadIsListedInMarkasreadList() {
        val app = open(Screen.bibleStoryHomeScreen.route)
        click("Daniel in the Lions' Den"); click("Mark as read")
        rule.onNodeWithContentDescription("back").performClick()
        // The "read stories" button is expected to lead to markasread_list, and the story marked
        // read must be listed there.
        rule.onNodeWithContentDescription("read stories").performClick()
        assertEquals(Screen.markasread_list.route, route(app))
        shows("Daniel in the Lions' Den")
        rule.onNodeWithContentDescription("share").performClick()
        assert(started(app).getStringExtra(Intent.EXTRA_TEXT)!!.contains("shut the lions' mouths"))
    }

    @Test fun searchFindsAStoryAndNothingForAnUnknownWord() {
        open(Screen.bibleStoryHomeScreen.route)
        rule.onNodeWithContentDescription("search").performClick()
        // hasSetTextAction picks the search field; onNode fails unless exactly one such node
        // exists.
        rule.onNode(hasSetTextAction()).performTextInput("forty days")
        click("Noah and the Ark"); shows("all thy house into the ark")
        rule.onNodeWithContentDescription("back").performClick()
        // Replacement clears the earlier query, where performTextInput would add to it; with
        // "pharaoh" the Noah story must no longer be listed.
        rule.onNode(hasSetTextAction()).performTextReplacement("pharaoh")
        rule.onNodeWithText("Noah and the Ark").assertDoesNotExist()
    }

    @Test fun aSavedStoryIsListedInMyLibrary() {
        open(Screen.bibleStoryHomeScreen.route)
        click("Noah and the Ark"); click("Save to library")
        rule.onNodeWithContentDescription("back").performClick()
        rule.onNodeWithContentDescription("library").performClick()
        click("Noah and the Ark"); shows("bare up the ark")
    }

    @Test fun aProductOpensWithItsDetailsAndBuyNowOpensItsLink() {
        val app = open(Screen.ProductHome.route)
        click("Aleppo Codex Print"); shows("tenth-century manuscript")
        click("Buy Now")
        // Buy Now must start an ACTION_VIEW Intent whose data is the product's shop address.
        started(app).let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://example.org/shop/aleppo-codex-print", it.dataString) }
    }

    @Test fun aFavouriteProductIsListedAndOpensInFavouriteDetail() {
        val app = open(Screen.ProductHome.route)
        // The third favourite button in semantics-tree order; the test expects it to mark Psalms
        // Scroll Print and not Aleppo Codex Print.
        rule.onAllNodesWithContentDescription("favourite")[2].performClick()
        rule.onNodeWithContentDescription("favourites").performClick()
        rule.onNodeWithText("Aleppo Codex Print").assertDoesNotExist()
        click("Psalms Scroll Print")
        assertEquals(Screen.FavouriteDetail.route, route(app)); shows("Great Psalms Scroll")
    }

    @Test fun donateOpensTheDonationLink() {
        val app = open(Screen.fundDonation.route)
        click("Donate")
        // Donate must start an Intent that carries the donation address as its data.
        assertEquals("https://example.org/donate", started(app).dataString)
        rule.onNodeWithContentDescription("back").performClick()
        // From the donation screen, back is expected to land on themesixhomeScreen.
        assertEquals(Screen.themesixhomeScreen.route, route(app))
    }

    @Test fun subscribingWithTheStandInLeavesUnsubscribedAndAPaidStateShowsSubscribed() {
        val app = open(Screen.subscription.route)
        // More than one node has exactly the text "Subscribe", so the first one in tree order is
        // clicked.
        rule.onAllNodesWithText("Subscribe")[0].performClick()
        // While the billing flag is false, Subscribe must leave the screen showing the
        // unsubscribed text.
        shows("You are not subscribed")
        BillingService.setPaidForTest(true)
        try {
            // Navigating again builds the subscription screen anew, so it reads the paid flag
            // after the change.
            navigate(rule, app, Screen.subscription.route)
            rule.onNodeWithText("You are subscribed").assertExists()
        } finally { BillingService.setPaidForTest(false) }
    }
}
