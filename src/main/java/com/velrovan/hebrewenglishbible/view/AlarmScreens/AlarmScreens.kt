/*
 * Compose screens for reading reminders: a list, an editor, and the screen a reminder notification
 * opens. The list and the editor share the top-level editingReminderId, which the list sets before
 * it navigates. Saving stores the reminder first and then schedules its alarm with the id the
 * database returns. Deleting cancels the alarm and then removes the row. The trigger screen reads
 * the plan id from the activity's intent and shows the same text as the notification.
 */
package com.velrovan.hebrewenglishbible.view.AlarmScreens

import android.Manifest
import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.Entity.roomEntity.reminder
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.data.AppDatabase
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.readingplan_reminder.EXTRA_PLAN
import com.velrovan.hebrewenglishbible.readingplan_reminder.cancelReminder
import com.velrovan.hebrewenglishbible.readingplan_reminder.nextDay
import com.velrovan.hebrewenglishbible.readingplan_reminder.reminderText
import com.velrovan.hebrewenglishbible.readingplan_reminder.scheduleReminder
import com.velrovan.hebrewenglishbible.view.AppTopBar
import com.velrovan.hebrewenglishbible.view.openChapter
import com.velrovan.hebrewenglishbible.view.readingplans.PlanData

/** The reminder alarmEditScreen edits; 0 for a new one. */
var editingReminderId = 0

/** Android 13 and later post notifications only once the user allows them. */
fun askNotificationPermission(mainActivity: MainActivity) {
    // The call returns at once and the user's answer arrives later in the activity; saving does
    // not wait for it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) mainActivity.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
}

/** Hour and minute of a time; time() gives them when both are valid. */
@Composable
fun TimeFields(hour: String, minute: String, onHour: (String) -> Unit, onMinute: (String) -> Unit) = Row(Modifier.padding(16.dp)) {
    val number = KeyboardOptions(keyboardType = KeyboardType.Number)
    OutlinedTextField(hour, onHour, Modifier.weight(1f).padding(end = 8.dp), label = { Text("Hour") }, keyboardOptions = number)
    OutlinedTextField(minute, onMinute, Modifier.weight(1f), label = { Text("Minute") }, keyboardOptions = number)
}

/**
 * The result is null unless both fields parse as integers in range: "7" and "05" give 7 to 5,
 * while "24" and "0", or "" and "30", give null.
 */
fun time(hour: String, minute: String): Pair<Int, Int>? {
    val h = hour.toIntOrNull()?.takeIf { it in 0..23 } ?: return null
    return minute.toIntOrNull()?.takeIf { it in 0..59 }?.let { h to it }
}

@Composable
fun alarmHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // The shared id is set before navigating, since alarmEditScreen reads it only when it first
    // composes.
    val edit = { id: Int -> editingReminderId = id; navController.navigate(Screen.alarmEditScreen.route) }
    Column {
        AppTopBar("Reminders", { navController.popBackStack() })
        // The query runs during composition, and its result is kept while this composition lasts.
        // Times are zero-padded, so 8 and 5 show as 08:05, and a plan that PlanData doesn't know
        // shows no title.
        remember { AppDatabase.get(mainActivity).reminderDao().all() }.forEach { r ->
            Text("%02d:%02d  %s".format(r.hour, r.minute, PlanData.plan(mainActivity, r.planId)?.title ?: ""),
                Modifier.fillMaxWidth().clickable { edit(r.id) }.padding(16.dp))
        }
        // 0 stands for a new reminder, so the editor starts at 08:00 with no plan and no Delete
        // button.
        Button({ edit(0) }, Modifier.padding(16.dp)) { Text("Add reminder") }
    }
}

@Composable
fun alarmEditScreen(mainActivity: MainActivity, navController: NavHostController) {
    val database = AppDatabase.get(mainActivity)
    // For a new reminder this is null, which supplies the defaults below and hides Delete.
    val old = remember { database.reminderDao().byId(editingReminderId) }
    // Only plans that are not completed are listed, and ids PlanData can't resolve are dropped. An
    // edited reminder whose plan is completed therefore shows no radio selected.
    val plans = remember { database.readingPlanDao().byCompleted(false).mapNotNull { PlanData.plan(mainActivity, it.planId) } }
    var hour by remember { mutableStateOf((old?.hour ?: 8).toString()) }
    var minute by remember { mutableStateOf((old?.minute ?: 0).toString()) }
    var planId by remember { mutableStateOf(old?.planId ?: "") }
    Column {
        AppTopBar("Edit Reminder", { navController.popBackStack() })
        TimeFields(hour, minute, { hour = it }, { minute = it })
        (listOf("" to "No plan") + plans.map { it.id to it.title }).forEach { (id, title) ->
            Row(Modifier.fillMaxWidth().clickable { planId = id }.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(planId == id, { planId = id })
                Text(title)
            }
        }
        // A null time disables Save, so the t!! in its onClick only runs when the time is valid.
        val t = time(hour, minute)
        Button({
            // A new reminder goes in with id 0, and the value save returns becomes the id for
            // scheduling, so the alarm key matches the stored row.
            val r = reminder(old?.id ?: 0, t!!.first, t.second, planId)
            scheduleReminder(mainActivity, r.copy(id = database.reminderDao().save(r).toInt()))
            askNotificationPermission(mainActivity)
            navController.popBackStack()
        }, Modifier.padding(16.dp), enabled = t != null) { Text("Save") }
        if (old != null) Button({
            // The alarm is cancelled under the same id that keyed its PendingIntent, before the
            // row is removed.
            cancelReminder(mainActivity, old.id)
            database.reminderDao().delete(old.id)
            navController.popBackStack()
        }, Modifier.padding(horizontal = 16.dp)) { Text("Delete") }
    }
}

@Composable
fun alarmTriggerScreen(mainActivity: MainActivity, navController: NavHostController) {
    val database = AppDatabase.get(mainActivity)
    // A start without the plan extra gives an empty id, which reminderText and nextDay then
    // receive.
    val planId = mainActivity.intent.getStringExtra(EXTRA_PLAN) ?: ""
    val (title, text) = reminderText(mainActivity, database, planId)
    Column {
        AppTopBar("Reminder", { navController.popBackStack() })
        Text(title, Modifier.padding(16.dp))
        Text(text, Modifier.padding(horizontal = 16.dp))
        // Days are 1-based, so day - 1 indexes plan.days. The first and second parts of that entry
        // are what openChapter receives.
        nextDay(mainActivity, database, planId)?.let { (plan, day) ->
            Button({ openChapter(navController, plan.days[day - 1].first, plan.days[day - 1].second) }, Modifier.padding(16.dp)) { Text("Read") }
        }
    }
}
