/*
 * Robolectric UI tests that drive the real app through its NavHost. They cover sign-up and
 * sign-in, account deletion, posting and praying on prayer requests, the theme colour surviving a
 * restart, the rating screen, app reset, feedback mail and the activity count. Every test starts
 * by deleting the current account. Tests that need network content start the local content server,
 * which the After hook stops. Started intents and alarms are checked through Robolectric shadows.
 */
package com.velrovan.hebrewenglishbible

import ContentServer
import android.app.AlarmManager
import android.content.Intent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.hebrewenglishbible.AppTestSupport.context
import com.velrovan.hebrewenglishbible.AppTestSupport.database
import com.velrovan.hebrewenglishbible.AppTestSupport.launch
import com.velrovan.hebrewenglishbible.AppTestSupport.navigate
import com.velrovan.hebrewenglishbible.AppTestSupport.route
import com.velrovan.hebrewenglishbible.Entity.roomEntity.planprogress
import com.velrovan.hebrewenglishbible.Entity.roomEntity.reminder
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.readingplan_reminder.DAILY_ON
import com.velrovan.hebrewenglishbible.readingplan_reminder.scheduleDaily
import com.velrovan.hebrewenglishbible.readingplan_reminder.scheduleReminder
import com.velrovan.hebrewenglishbible.stubs.auth.AuthService
import com.velrovan.hebrewenglishbible.view.STORE_URL
import com.velrovan.hebrewenglishbible.view.THEME_COLOR
import com.velrovan.hebrewenglishbible.view.themeColor
import com.velrovan.hebrewenglishbible.view.utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AccountTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Stays null unless a test calls startServer, in which case stop() skips it.
     */
    private var server: ContentServer? = null

    /**
     * Deleting the current account before each test means no test begins signed in from an earlier
     * one.
     */
    @Before fun signOut() = AuthService.deleteAccount()
    @After fun stop() { server?.stop() }

    /**
     * Called before launch in each test that uses it, so the app already holds the server setting
     * when it starts.
     */
    private fun startServer() { server = AppTestSupport.startContentServer() }

    private fun form(email: String, password: String, signUp: Boolean = false) {
        // Sign-up mode is reached by tapping this link first. The same Email and Password fields,
        // found by their visible labels, serve both modes.
        if (signUp) rule.onNodeWithText("New here? Sign Up").performClick()
        rule.onNodeWithText("Email").performTextReplacement(email)
        rule.onNodeWithText("Password").performTextReplacement(password)
        // The submit button's label follows the mode, so relabelling either button breaks every
        // account test.
        rule.onNodeWithText(if (signUp) "Sign Up" else "Sign In").performClick()
    }

    /**
     * Matches by substring and polls for up to 30 s through AppTestSupport.waitFor.
     */
    private fun waitFor(text: String) =
        AppTestSupport.waitFor(rule) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test fun signUpThenSignInWorksAndAWrongPasswordIsRefused() {
        navigate(rule, launch(rule), Screen.loginscreen.route)
        form("ann@example.org", "pw1", signUp = true)
        // The wrong password is tried on an account known to exist, so the refusal is about the
        // password and not an unknown email.
        form("ann@example.org", "wrong")
        rule.onNodeWithText("Wrong email or password").assertExists()
        form("ann@example.org", "pw1")
        rule.onNodeWithText("Signed in as ann@example.org").assertExists()
    }

    @Test fun deletedAccountIsSignedOutAndCantSignInAgain() {
        navigate(rule, launch(rule), Screen.loginscreen.route)
        form("bob@example.org", "pw2", signUp = true)
        form("bob@example.org", "pw2")
        rule.onNodeWithText("Delete Account").performClick()
        // Checked straight after the tap with no wait, so deletion must sign out synchronously.
        assertNull(AuthService.currentUser)
        // The old password must now fail, which shows that the account itself is gone and not just
        // the session.
        form("bob@example.org", "pw2")
        rule.onNodeWithText("Wrong email or password").assertExists()
    }

    @Test fun aPostedRequestIsListed() {
        startServer()
        val app = launch(rule)
        navigate(rule, app, Screen.loginscreen.route)
        form("cy@example.org", "pw3", signUp = true)
        form("cy@example.org", "pw3")
        navigate(rule, app, Screen.prayerRequest.route)
        rule.onNodeWithText("Your prayer request").performTextReplacement("Pray for rain on our farm")
        rule.onNodeWithText("Post").performClick()
        // The list fills asynchronously from the content server, so the test polls for the posted
        // text.
        waitFor("Pray for rain on our farm")
    }

    @Test fun cardClickSignedOutOpensLoginAndSignedInPrays() {
        startServer()
        val app = launch(rule)
        navigate(rule, app, Screen.prayerRequest.route)
        waitFor("Miriam")
        rule.onNodeWithText("Miriam").performClick()
        // Tapping a card while signed out must land on the login route.
        assertEquals(Screen.loginscreen.route, route(app))
        form("dan@example.org", "pw4", signUp = true)
        form("dan@example.org", "pw4")
        // Back returns to the prayer list, and the same card is tapped again, now signed in.
        rule.onNodeWithContentDescription("back").performClick()
        rule.onNodeWithText("Miriam").performClick()
        // The expected count depends on the server's data for this card together with this tap.
        waitFor("Prayers: 4")
    }

    @Test fun aThemeColourStaysAfterARestart() {
        val first = launch(rule)
        navigate(rule, first, Screen.themeColorSelectScreen.route)
        rule.onNodeWithText("Green").performClick()
        first.close()
        // themeColor is overwritten in memory before the second launch, so the asserted colour can
        // only come from what the first launch saved.
        themeColor.value = Color.Black
        launch(rule)
        assertEquals(Color(0xFF2E7D5B), themeColor.value)
    }

    @Test fun fiveStarsOpenTheStorePageAndTwoOpenFeedback() {
        val app = launch(rule)
        navigate(rule, app, Screen.rateusscreen.route)
        rule.onNodeWithContentDescription("5 stars").performClick()
        // nextStartedActivity takes the next intent the activity started. The five-star tap must
        // have started one whose data is STORE_URL.
        app.onActivity { assertEquals(STORE_URL, shadowOf(it).nextStartedActivity.dataString) }
        rule.onNodeWithContentDescription("2 stars").performClick()
        assertEquals(Screen.feedback.route, route(app))
    }

    @Test fun resetClearsAKeptSettingAndCancelsTheReminders() {
        utils.sharedHelper.putString(context, THEME_COLOR, "#2E7D5B")
        utils.sharedHelper.putBoolean(context, DAILY_ON, true)
        scheduleDaily(context)
        // The reminder is saved first so that scheduleReminder gets its database id. Reset then
        // has both the daily alarm and this reminder's alarm to cancel.
        reminder(0, 9, 0, "creation").let { scheduleReminder(context, it.copy(id = database.reminderDao().save(it).toInt())) }
        navigate(rule, launch(rule), Screen.resetScreen.route)
        rule.onNodeWithText("Reset App").performClick()
        rule.onNodeWithText("Yes, reset").performClick()
        assertNull(utils.sharedHelper.getString(context, THEME_COLOR))
        // Reset must restore the in-memory themeColor as well as clearing the stored value.
        assertEquals(Color(0xFF233E86), themeColor.value)
        // No alarms left on the shadow AlarmManager shows that both the daily and the saved
        // reminder alarms were cancelled.
        assertEquals(0, shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.size)
    }

    @Test fun feedbackRefusesAnEmptyMessageAndEmailsTheScreenName() {
        val app = launch(rule)
        // The route argument is the screen name, which should come back in the mail subject.
        navigate(rule, app, Screen.feedback.withArgs("Daily Verse"))
        rule.onNodeWithText("Send").performClick()
        rule.onNodeWithText("Please write a message first").assertExists()
        // Sending an empty message must start no activity at all.
        app.onActivity { assertNull(shadowOf(it).nextStartedActivity) }
        rule.onNodeWithText("Your message").performTextReplacement("Lovely app")
        rule.onNodeWithText("Send").performClick()
        app.onActivity {
            val mail = shadowOf(it).nextStartedActivity
            // ACTION_SENDTO with a mailto URI resolves only to mail apps.
            assertEquals(Intent.ACTION_SENDTO, mail.action)
            assertEquals("mailto:support@velrovan.com", mail.dataString)
            assertEquals("Feedback: Daily Verse", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        }
    }

    @Test fun appActivityCountsAStartedPlan() {
        val app = launch(rule)
        // Saved after launch, so the count shows the activity screen reads the table when it
        // opens, not at app start.
        AppTestSupport.database.readingPlanDao().save(planprogress("genesis"))
        navigate(rule, app, Screen.AppActivity.route)
        rule.onNodeWithText("Plans started: 1").assertExists()
    }
}
