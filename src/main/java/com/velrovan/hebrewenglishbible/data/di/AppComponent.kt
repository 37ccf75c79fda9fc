/*
 * Holds the app's single AppDatabase and implements the generated injector interfaces of three
 * receivers. Each receiver is handed that same database. The database is built on first use,
 * whether that is an injection or AppDatabase.get.
 */
package com.velrovan.hebrewenglishbible.data.di

import android.content.Context
import com.velrovan.hebrewenglishbible.data.AppDatabase
import com.velrovan.hebrewenglishbible.readingplan_reminder.OnCompletedBroadcastReceiver
import com.velrovan.hebrewenglishbible.readingplan_reminder.OnCompletedBroadcastReceiver_GeneratedInjector
import com.velrovan.hebrewenglishbible.readingplan_reminder.RebootBroadcastReceiver
import com.velrovan.hebrewenglishbible.readingplan_reminder.RebootBroadcastReceiver_GeneratedInjector
import com.velrovan.hebrewenglishbible.readingplan_reminder.ReminderAlarmReceiver
import com.velrovan.hebrewenglishbible.readingplan_reminder.ReminderAlarmReceiver_GeneratedInjector

/** The app's component: it holds the database and fills the receivers' injected members. */
class AppComponent(context: Context) :
    ReminderAlarmReceiver_GeneratedInjector,
    RebootBroadcastReceiver_GeneratedInjector,
    OnCompletedBroadcastReceiver_GeneratedInjector {

    /**
     * lazy is synchronized by default, so concurrent first calls still build only one instance.
     */
    val database: AppDatabase by lazy { AppDatabase.build(context) }

    /**
     * Each inject method only assigns the field, so a receiver sees the database only after its
     * inject call runs.
     */
    override fun injectReminderAlarmReceiver(reminderAlarmReceiver: ReminderAlarmReceiver) {
        reminderAlarmReceiver.database = database
    }

    override fun injectRebootBroadcastReceiver(rebootBroadcastReceiver: RebootBroadcastReceiver) {
        rebootBroadcastReceiver.database = database
    }

    override fun injectOnCompletedBroadcastReceiver(onCompletedBroadcastReceiver: OnCompletedBroadcastReceiver) {
        onCompletedBroadcastReceiver.database = database
    }
}
