/*
 * Tests reading plans, notes, reminders and daily notifications, reading Room through database and
 * the alarm and notification managers through Robolectric shadows. Screen tests launch the app on
 * a route and tap by text. Receiver tests call ReminderAlarmReceiver, OnCompletedBroadcastReceiver
 * and RebootBroadcastReceiver directly with hand-built intents. Rows seeded with planprogress or
 * remind before launch give the screens a plan or reminder to work on.
 */
package com.velrovan.hebrewenglishbible

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.hebrewenglishbible.AppTestSupport.context
import com.velrovan.hebrewenglishbible.AppTestSupport.database
import com.velrovan.hebrewenglishbible.Entity.roomEntity.planprogress
import com.velrovan.hebrewenglishbible.Entity.roomEntity.reminder
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.readingplan_reminder.DAILY_ID
import com.velrovan.hebrewenglishbible.readingplan_reminder.EXTRA_REMINDER
import com.velrovan.hebrewenglishbible.readingplan_reminder.OnCompletedBroadcastReceiver
import com.velrovan.hebrewenglishbible.readingplan_reminder.RebootBroadcastReceiver
import com.velrovan.hebrewenglishbible.readingplan_reminder.ReminderAlarmReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(AndroidJUnit4::class)
class ReadingPlansTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Getters rather than stored values, so every use re-reads the DAO and the shadow lists after
     * the actions that change them.
     */
    private val plans get() = database.readingPlanDao()
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    private fun open(route: String) = AppTestSupport.launch(rule).also { AppTestSupport.navigate(rule, it, route) }
    private fun click(text: String) = rule.onNodeWithText(text).performClick()
    /**
     * Finds a field by its label text and replaces whatever it holds.
     */
    private fun type(label: String, text: String) = rule.onNodeWithText(label).performTextReplacement(text)

    /** Hour and minute of the one scheduled alarm, checked to lie ahead. */
    private fun alarmTime() = Calendar.getInstance().apply { timeInMillis = alarms.single().triggerAtTime }.let {
        // The alarm must lie ahead of now, so a time already past today only passes if the app has
        // moved it to a later day.
        assertTrue(it.timeInMillis > System.currentTimeMillis())
        it.get(Calendar.HOUR_OF_DAY) to it.get(Calendar.MINUTE)
    }

    /**
     * Saves a reminder for 9:00 on the given plan, passing 0 as the id, and returns the id that
     * save gives back as an Int.
     */
    private fun remind(planId: String) = reminder(0, 9, 0, planId).let { database.reminderDao().save(it).toInt() }

    /**
     * The back arrow from a plan opened through All Plans must return to overallreadingPlans, and
     * Start plan must go to the active plans screen listing it.
     */
    @Test fun aPlanOpenedFromAllPlansGoesBackThereAndStartingItListsItAsActive() {
        val app = open(Screen.hambarMenuScreen.route)
        AppTestSupport.navigate(rule, app, Screen.readingplanshome.route)
        click("All Plans")
        click("In the Beginning")
        rule.onNodeWithContentDescription("back").performClick()
        assertEquals(Screen.overallreadingPlans.route, AppTestSupport.route(app))
        click("In the Beginning")
        click("Start plan")
        rule.waitForIdle()
        assertEquals(Screen.activePlanScreen.route, AppTestSupport.route(app))
        rule.onNodeWithText("In the Beginning").assertExists()
    }

    /**
     * The seeded shepherd plan is finished after two days here. The first Mark done shows the Day
     * 1 popup and keeps the plan active, the second shows Day 2 and empties the active list, and
     * the plan then appears under completed plans.
     */
    @Test fun markingEveryDayDoneShowsThePopupAndMovesThePlanToCompleted() {
        plans.save(planprogress("shepherd"))
        val app = open(Screen.activePlanScreen.route)
        // The first tap takes index 0 of all matches, while the later click needs exactly one Mark
        // done node.
        rule.onAllNodesWithText("Mark done")[0].performClick()
        rule.onNodeWithText("Day 1 completed").assertExists()
        rule.onNodeWithContentDescription("close").performClick()
        rule.onNodeWithText("The Lord Is My Shepherd").assertExists()
        click("Mark done")
        rule.onNodeWithText("Day 2 completed").assertExists()
        rule.onNodeWithText("No active plans").assertExists()
        AppTestSupport.navigate(rule, app, Screen.completedPlans.route)
        rule.onNodeWithText("The Lord Is My Shepherd").assertExists()
    }

    @Test fun searchFindsAPlanByTitleAndNothingForAnUnknownTitle() {
        open(Screen.readingplansearchScreen.route)
        rule.onNode(hasSetTextAction()).performTextReplacement("shepherd")
        rule.onNodeWithText("The Lord Is My Shepherd").assertExists()
        rule.onNode(hasSetTextAction()).performTextReplacement("Exodus")
        rule.onNodeWithText("No plans found").assertExists()
    }

    /**
     * The note is saved, then replaced through Edit notes, and the DAO must hold the edited text.
     */
    @Test fun aNoteIsKeptAndEdited() {
        open(Screen.readingplandesc.withArgs("praise"))
        rule.onNodeWithText("Add notes").performScrollTo().performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement("Read aloud")
        click("Save")
        rule.onNodeWithText("Read aloud").assertExists()
        rule.onNodeWithText("Edit notes").performScrollTo().performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement("Read twice")
        click("Save")
        rule.onNodeWithText("Read twice").assertExists()
        assertEquals("Read twice", plans.note("praise")?.note)
    }

    /**
     * Deleting from completed plans must remove the progress row as well as the list entry, so
     * progress returns null.
     */
    @Test fun deletingACompletedPlanRemovesIt() {
        plans.save(planprogress("creation", "1", true))
        open(Screen.completedPlans.route)
        rule.onNodeWithContentDescription("delete").performClick()
        rule.onNodeWithText("In the Beginning").assertDoesNotExist()
        assertEquals(null, plans.progress("creation"))
    }

    /**
     * Hour 7 and minute 30 with the shepherd plan must store one reminder equal to (id, 7, 30,
     * shepherd) and schedule exactly one alarm at 7:30. That alarm's PendingIntent must carry the
     * reminder's id as EXTRA_REMINDER.
     */
    @Test fun aReminderSetInTheEditScreenIsScheduledAtItsTime() {
        plans.save(planprogress("shepherd"))
        open(Screen.alarmHomeScreen.route)
        click("Add reminder")
        type("Hour", "7")
        type("Minute", "30")
        click("The Lord Is My Shepherd")
        click("Save")
        val kept = database.reminderDao().all().single()
        assertEquals(reminder(kept.id, 7, 30, "shepherd"), kept)
        assertEquals(7 to 30, alarmTime())
        // -1 is the default, so a missing extra cannot match the real id.
        assertEquals(kept.id, shadowOf(alarms.single().operation).savedIntent.getIntExtra(EXTRA_REMINDER, -1))
    }

    @Test fun theReminderNotificationOpensTheTriggerScreenAndItsDoneActionMarksTheDay() {
        plans.save(planprogress("shepherd"))
        ReminderAlarmReceiver().onReceive(context, Intent().putExtra(EXTRA_REMINDER, remind("shepherd")))
        // The notification is taken before the daily alarm fires, because single would fail once
        // that call posts another notification.
        val posted = notifications.single()
        ReminderAlarmReceiver().onReceive(context, Intent().putExtra(EXTRA_REMINDER, DAILY_ID))
        assertEquals("Day 1: Psalms 23", shadowOf(posted).contentText)

        // The content PendingIntent's saved intent launches a fresh activity, as tapping the
        // notification would, and it must reach the trigger screen.
        val app = ActivityScenario.launch<MainActivity>(shadowOf(posted.contentIntent).savedIntent)
        AppTestSupport.waitFor(rule) { AppTestSupport.route(app) == Screen.alarmTriggerScreen.route }
        rule.onNodeWithText("Day 1: Psalms 23").assertExists()

        // actions[0] is the done action; its saved intent goes straight to the receiver, which
        // must record one day done.
        OnCompletedBroadcastReceiver().onReceive(context, shadowOf(posted.actions[0].actionIntent).savedIntent)
        assertEquals("1", plans.progress("shepherd")!!.daysDone)
    }

    /**
     * Each kept reminder, whatever its plan id, must get its own alarm on boot, two in all.
     */
    @Test fun afterARebootTheKeptRemindersAreScheduledAgain() {
        remind("")
        remind("creation")
        RebootBroadcastReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(2, alarms.size)
    }

    /**
     * Setting 6:15 and then switching the toggle on must schedule the daily alarm at that time.
     */
    @Test fun switchingDailyNotificationsOnSchedulesThemAtTheirTime() {
        open(Screen.notificationScreen.route)
        type("Hour", "6")
        type("Minute", "15")
        rule.onNode(isToggleable()).performClick()
        assertEquals(6 to 15, alarmTime())
    }

    /**
     * A daily alarm fired directly must be recorded in the history, and Clear all must empty it.
     */
    @Test fun theHistoryListsAPostedNotificationAndClearAllEmptiesIt() {
        ReminderAlarmReceiver().onReceive(context, Intent().putExtra(EXTRA_REMINDER, DAILY_ID))
        open(Screen.NotificationHistory.route)
        rule.onNodeWithText("Time to read the Bible").assertExists()
        click("Clear all")
        rule.onNodeWithText("No notifications").assertExists()
    }
}
