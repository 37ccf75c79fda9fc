/*
 * Two screens over readingPlanDao's progress rows. activePlanScreen lists unfinished plans with a
 * progress bar and a Mark done button for each day. completedPlans lists finished plans, each with
 * a delete button. Each screen keeps the DAO list in remembered state and queries it again after
 * every write. Marking a day goes through markDayDone and then opens a dialog for that day.
 * Marking the last day moves the plan out of the active list.
 */
package com.velrovan.hebrewenglishbible.view.readingplans

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.data.AppDatabase
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.readingplanOneDayCompleted
import com.velrovan.hebrewenglishbible.view.AppTopBar
import com.velrovan.hebrewenglishbible.view.home.popupViewModel
import com.velrovan.hebrewenglishbible.view.openChapter
import com.velrovan.hebrewenglishbible.view.themeColor

@Composable
fun activePlanScreen(mainActivity: MainActivity, navController: NavHostController) {
    val database = AppDatabase.get(mainActivity)
    val dao = database.readingPlanDao()
    val s = `ComposableSingletons$ActivePlanScreenKt`
    // Filled once per entry; the Mark done handler replaces it with a fresh query.
    var active by remember { mutableStateOf(dao.byCompleted(false)) }
    // 0 means no dialog; a positive value is the day number the completion dialog shows.
    var completedDay by remember { mutableStateOf(0) }
    Column {
        AppTopBar("Active Plans", { navController.popBackStack() }, s.backIcon) {
            IconButton({ navController.navigate(Screen.readingplansearchScreen.route) }) { s.searchIcon() }
            IconButton({ navController.navigate(Screen.alarmHomeScreen.route) }) { s.notificationIcon() }
        }
        // The empty message is drawn above the list, which then holds only the bottom spacer.
        if (active.isEmpty()) Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            s.activePlansImage()
            Text("No active plans")
        }
        LazyColumn {
            items(active) { p ->
                val plan = PlanData.plan(mainActivity, p.planId) ?: return@items
                PlanRow(plan, { navController.navigate(Screen.readingplandesc.withArgs(plan.id)) }) {
                    // The fraction of days done: for example, 3 of 7 days gives about 0.43.
                    LinearProgressIndicator(p.done.size / plan.days.size.toFloat(), Modifier.fillMaxWidth().padding(vertical = 6.dp))
                    plan.days.forEachIndexed { i, (book, chapter) ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Tapping the day text passes that day's book and chapter to
                            // openChapter, while tapping elsewhere on the row opens the plan's
                            // detail screen.
                            Text(plan.dayText(i + 1), Modifier.weight(1f).clickable { openChapter(navController, book, chapter) })
                            // Stored day numbers are 1-based, hence i + 1.
                            if (i + 1 in p.done) Text("Done")
                            else TextButton({
                                markDayDone(database, plan, i + 1)
                                // Queried again after the write; if this day finished the plan,
                                // the plan now counts as completed and drops out of this list.
                                active = dao.byCompleted(false)
                                // Set after the re-query, so the dialog still names the day even
                                // when the plan has just left the list.
                                completedDay = i + 1
                            }) { Text("Mark done") }
                        }
                    }
                }
            }
            item { s.bottomSpacer(this) }
        }
    }
    // Shown while completedDay is positive; dismissing it or tapping close resets it to 0.
    if (completedDay > 0) AlertDialog(
        onDismissRequest = { completedDay = 0 },
        backgroundColor = themeColor.value,
        contentColor = Color.White,
        title = { Text("Day $completedDay completed") },
        text = { readingplanOneDayCompleted(mainActivity, popupViewModel(mainActivity)) },
        buttons = {
            IconButton({ completedDay = 0 }, Modifier.semantics { contentDescription = "close" }) { s.closeIcon() }
        }
    )
}

@Composable
fun completedPlans(mainActivity: MainActivity, navController: NavHostController) {
    val dao = AppDatabase.get(mainActivity).readingPlanDao()
    val s = `ComposableSingletons$CompletedPlansKt`
    var completed by remember { mutableStateOf(dao.byCompleted(true)) }
    Column {
        AppTopBar("Completed Plans", { navController.popBackStack() }, s.backIcon) {
            IconButton({ navController.navigate(Screen.readingplansearchScreen.route) }) { s.searchIcon() }
        }
        LazyColumn {
            items(completed) { p ->
                val plan = PlanData.plan(mainActivity, p.planId) ?: return@items
                PlanRow(plan, { navController.navigate(Screen.readingplandesc.withArgs(plan.id)) }) {
                    IconButton({
                        // Deletes the DAO row for this plan id, then queries again so the row
                        // disappears.
                        dao.delete(plan.id)
                        completed = dao.byCompleted(true)
                    }, Modifier.semantics { contentDescription = "delete" }) { CompletedPlansDeleteIcon() }
                }
            }
            item { CompletedPlansBottomSpacer() }
        }
    }
}
