package com.velrovan.hebrewenglishbible.readingplan_reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velrovan.hebrewenglishbible.HebrewEnglishBibleApp
import com.velrovan.hebrewenglishbible.data.AppDatabase

class ReminderAlarmReceiver : BroadcastReceiver() {
    lateinit var database: AppDatabase

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as HebrewEnglishBibleApp).component.injectReminderAlarmReceiver(this)
    }
}
