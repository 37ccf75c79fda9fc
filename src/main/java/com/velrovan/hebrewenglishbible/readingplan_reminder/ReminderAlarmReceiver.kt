/*
 * Schedules, fires and cancels reading reminders. Database reminders and the settings-driven daily
 * notification both go through scheduleReminder, which sets a daily repeating alarm keyed by the
 * reminder id; cancelReminder rebuilds the same PendingIntent to remove it. When an alarm fires,
 * ReminderAlarmReceiver finds the reminder's plan and builds the text from nextDay. It adds a Done
 * action aimed at OnCompletedBroadcastReceiver while a day is left, then posts the notification
 * under the reminder id and records it in history.
 */
package com.velrovan.hebrewenglishbible.readingplan_reminder

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.velrovan.hebrewenglishbible.Entity.roomEntity.notificationhistory
import com.velrovan.hebrewenglishbible.Entity.roomEntity.reminder
import com.velrovan.hebrewenglishbible.HebrewEnglishBibleApp
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.R
import com.velrovan.hebrewenglishbible.data.AppDatabase
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.view.readingplans.PlanData
import com.velrovan.hebrewenglishbible.view.readingplans.ReadingPlan
import com.velrovan.hebrewenglishbible.view.readingplans.done
import com.velrovan.hebrewenglishbible.view.utils
import java.util.Calendar

/**
 * Extra keys shared by the alarm, the Done action and the trigger screen; senders and readers must
 * use these same names.
 */
const val EXTRA_REMINDER = "reminder_id"
const val EXTRA_PLAN = "plan_id"
const val EXTRA_DAY = "day"

/** The daily notification (notificationScreen): a reminder without plan, under this id (Room's ids start at 1). */
const val DAILY_ID = 0
/**
 * Settings keys for the daily notification: whether it is on, and its hour and minute
 * (scheduleDaily falls back to 8 and 0).
 */
const val DAILY_ON = "daily_notifications"
const val DAILY_HOUR = "daily_notification_hour"
const val DAILY_MINUTE = "daily_notification_minute"

/**
 * FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent that already exists, and
 * FLAG_IMMUTABLE stops the receiving side from changing its intent.
 */
private const val FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

/**
 * The request code is the reminder id, so scheduling and cancelling one id build matching
 * PendingIntents, and rescheduling replaces the old alarm instead of adding a second one.
 */
private fun alarm(context: Context, id: Int) = PendingIntent.getBroadcast(context, id,
    Intent(context, ReminderAlarmReceiver::class.java).putExtra(EXTRA_REMINDER, id), FLAGS)

/** Repeats the reminder daily, first at its next hour:minute. */
fun scheduleReminder(context: Context, r: reminder) {
    val next = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, r.hour); set(Calendar.MINUTE, r.minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        // A time already passed today (or exactly now) moves the first run to tomorrow: at 09:30
        // with hour 8 and minute 0, the alarm starts at 08:00 the next day.
        if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, 1)
    }
    context.getSystemService(AlarmManager::class.java)!!
        .setRepeating(AlarmManager.RTC_WAKEUP, next.timeInMillis, AlarmManager.INTERVAL_DAY, alarm(context, r.id))
}

fun cancelReminder(context: Context, id: Int) = context.getSystemService(AlarmManager::class.java)!!.cancel(alarm(context, id))

/** Schedules the daily notification at its time when it is on, else cancels it. */
fun scheduleDaily(context: Context) = with(utils.sharedHelper) {
    // This reminder is built only to carry DAILY_ID and the time; it is not saved in the database.
    if (getBoolean(context, DAILY_ON)) scheduleReminder(context, reminder(DAILY_ID, getInt(context, DAILY_HOUR, 8), getInt(context, DAILY_MINUTE, 0)))
    else cancelReminder(context, DAILY_ID)
}

/** A plan's first day not yet done, or null. */
fun nextDay(context: Context, database: AppDatabase, planId: String): Pair<ReadingPlan, Int>? {
    val plan = PlanData.plan(context, planId) ?: return null
    // A plan with no progress row counts as having no days done, so its next day is 1.
    val done = database.readingPlanDao().progress(planId)?.done.orEmpty()
    // Days are numbered from 1. In a 5-day plan with days 1 and 2 done, day 3 is returned; with
    // all 5 done, the result is null.
    return (1..plan.days.size).firstOrNull { it !in done }?.let { plan to it }
}

/** Title and text of a reminder's notification. */
fun reminderText(context: Context, database: AppDatabase, planId: String) =
    nextDay(context, database, planId)?.let { (plan, day) -> plan.title to plan.dayText(day) }
        ?: ("Daily reading" to "Time to read the Bible")

class ReminderAlarmReceiver : BroadcastReceiver() {
    // Assigned by the injector call at the start of onReceive, before any use.
    lateinit var database: AppDatabase

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as HebrewEnglishBibleApp).component.injectReminderAlarmReceiver(this)
        // A missing extra gives -1, which is then looked up like any other non-daily id.
        val id = intent.getIntExtra(EXTRA_REMINDER, -1)
        // DAILY_ID maps to an empty plan id without a lookup. For other ids, a reminder that byId
        // can't find ends the call without a notification.
        val planId = if (id == DAILY_ID) "" else database.reminderDao().byId(id)?.planId ?: return
        val (title, text) = reminderText(context, database, planId)
        val manager = context.getSystemService(NotificationManager::class.java)!!
        // Channels exist only from Android 8 on, and creating one again with the same id is
        // allowed, so it is done on every alarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) manager.createNotificationChannel(NotificationChannel("reminders", "Reminders", NotificationManager.IMPORTANCE_DEFAULT))
        // The NavHost opens the trigger screen from its link; the screen shows the plan the intent carries.
        val open = Intent(context, MainActivity::class.java).setData(Uri.parse("hebrewenglishbible://open/" + Screen.alarmTriggerScreen.route))
            .putExtra(EXTRA_PLAN, planId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The content intent uses the reminder id as its request code, so each reminder's tap
        // keeps its own plan extra instead of overwriting another's.
        val notification = NotificationCompat.Builder(context, "reminders").setSmallIcon(R.drawable.read)
            .setContentTitle(title).setContentText(text).setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, id, open, FLAGS))
        // Done is offered only while the plan has an undone day, and it carries that day so the
        // handler marks exactly the day shown.
        nextDay(context, database, planId)?.let { (plan, day) ->
            notification.addAction(0, "Done", PendingIntent.getBroadcast(context, id, Intent(context, OnCompletedBroadcastReceiver::class.java)
                .putExtra(EXTRA_PLAN, plan.id).putExtra(EXTRA_DAY, day).putExtra(EXTRA_REMINDER, id), FLAGS))
        }
        // Posting under the reminder id replaces that reminder's earlier notification.
        manager.notify(id, notification.build())
        database.reminderDao().record(notificationhistory(title = title, text = text))
    }
}
