/*
 * Handles the Done action of a reminder notification. It injects the database, resolves the plan
 * named in the intent, marks the given day done and then removes the notification.
 */
package com.velrovan.hebrewenglishbible.readingplan_reminder

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velrovan.hebrewenglishbible.HebrewEnglishBibleApp
import com.velrovan.hebrewenglishbible.data.AppDatabase
import com.velrovan.hebrewenglishbible.view.readingplans.PlanData
import com.velrovan.hebrewenglishbible.view.readingplans.markDayDone

class OnCompletedBroadcastReceiver : BroadcastReceiver() {
    lateinit var database: AppDatabase

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as HebrewEnglishBibleApp).component.injectOnCompletedBroadcastReceiver(this)
        // A missing plan extra or an unknown plan returns early, so nothing is marked and the
        // notification stays.
        val plan = PlanData.plan(context, intent.getStringExtra(EXTRA_PLAN) ?: return) ?: return
        markDayDone(database, plan, intent.getIntExtra(EXTRA_DAY, 1))
        // The notification is cancelled by the reminder id, the same id ReminderAlarmReceiver
        // posts it under.
        context.getSystemService(NotificationManager::class.java)!!.cancel(intent.getIntExtra(EXTRA_REMINDER, 0))
    }
}
