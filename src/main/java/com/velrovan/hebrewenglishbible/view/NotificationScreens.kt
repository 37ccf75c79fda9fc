/*
 * These are the daily-notification settings and their history. notificationScreen fills its
 * switch, hour and minute from stored values, defaulting to 8 and 0. Every toggle or field edit
 * calls apply, which stores the values and reschedules only when time accepts the fields.
 * NotificationHistory lists the reminder DAO's history and can clear it.
 */
package com.velrovan.hebrewenglishbible.view

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.data.AppDatabase
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.readingplan_reminder.DAILY_HOUR
import com.velrovan.hebrewenglishbible.readingplan_reminder.DAILY_MINUTE
import com.velrovan.hebrewenglishbible.readingplan_reminder.DAILY_ON
import com.velrovan.hebrewenglishbible.readingplan_reminder.scheduleDaily
import com.velrovan.hebrewenglishbible.view.AlarmScreens.TimeFields
import com.velrovan.hebrewenglishbible.view.AlarmScreens.askNotificationPermission
import com.velrovan.hebrewenglishbible.view.AlarmScreens.time
import java.text.DateFormat
import java.util.Date

@Composable
fun notificationScreen(mainActivity: MainActivity, navController: NavHostController) {
    val s = utils.sharedHelper
    var on by remember { mutableStateOf(s.getBoolean(mainActivity, DAILY_ON)) }
    // Hour and minute stay strings so the fields can hold input that time rejects while the user
    // is still typing.
    var hour by remember { mutableStateOf(s.getInt(mainActivity, DAILY_HOUR, 8).toString()) }
    var minute by remember { mutableStateOf(s.getInt(mainActivity, DAILY_MINUTE, 0).toString()) }
    /** Keeps a valid time and the switch, and schedules or cancels the daily notification. */
    fun apply() {
        // When time returns null, nothing is stored or rescheduled, so the saved time keeps its
        // last accepted value until both fields are valid again.
        val t = time(hour, minute) ?: return
        s.putInt(mainActivity, DAILY_HOUR, t.first)
        s.putInt(mainActivity, DAILY_MINUTE, t.second)
        s.putBoolean(mainActivity, DAILY_ON, on)
        // Runs after all three values are written, on every accepted change, whether the switch is
        // on or off.
        scheduleDaily(mainActivity)
    }
    Column {
        AppTopBar("Notifications", { navController.popBackStack() })
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Daily notifications", Modifier.weight(1f))
            // apply runs before the permission request, so the switch value is stored even if
            // permission is then refused. Permission is asked only when turning the switch on.
            Switch(on, { on = it; apply(); if (it) askNotificationPermission(mainActivity) })
        }
        TimeFields(hour, minute, { hour = it; apply() }, { minute = it; apply() })
        Button({ navController.navigate(Screen.NotificationHistory.route) }, Modifier.padding(16.dp)) { Text("Notification History") }
    }
}

@Composable
fun NotificationHistory(mainActivity: MainActivity, navController: NavHostController) {
    val dao = AppDatabase.get(mainActivity).reminderDao()
    // The history is read into state once. After clearing, it is read again so the list and the
    // empty message update.
    var history by remember { mutableStateOf(dao.history()) }
    Column {
        AppTopBar("Notification History", { navController.popBackStack() }) {
            TextButton({ dao.clearHistory(); history = dao.history() }) { Text("Clear all", color = Color.White) }
        }
        if (history.isEmpty()) Text("No notifications", Modifier.padding(16.dp))
        LazyColumn {
            items(history) {
                Column(Modifier.padding(16.dp)) {
                    Text(it.title)
                    Text(it.text)
                    // The time is read as epoch milliseconds and shown in the default locale's
                    // date-and-time format.
                    Text(DateFormat.getDateTimeInstance().format(Date(it.time)))
                }
            }
        }
    }
}
