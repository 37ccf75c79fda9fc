/*
 * Restores alarms after a restart. Once the database is injected, it reschedules every stored
 * reminder and then sets or cancels the daily notification from settings.
 */
package com.velrovan.hebrewenglishbible.readingplan_reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velrovan.hebrewenglishbible.HebrewEnglishBibleApp
import com.velrovan.hebrewenglishbible.data.AppDatabase

class RebootBroadcastReceiver : BroadcastReceiver() {
    lateinit var database: AppDatabase

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as HebrewEnglishBibleApp).component.injectRebootBroadcastReceiver(this)
        // AlarmManager alarms don't survive a reboot, so each saved reminder is set again from its
        // stored hour and minute.
        database.reminderDao().all().forEach { scheduleReminder(context, it) }
        scheduleDaily(context)
    }
}
