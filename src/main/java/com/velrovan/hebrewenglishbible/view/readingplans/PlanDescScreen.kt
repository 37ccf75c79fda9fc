/*
 * Shows one reading plan: its picture, description and one line per day, a Start plan button while
 * no progress row exists, and the plan's note with an add or edit dialog. Plan data comes from
 * PlanData, and progress and notes come from readingPlanDao. Starting saves a new planprogress and
 * opens the active plans screen. Saving a note writes a plannote and updates the note shown. Back
 * returns through backTo to the route in utils.readingplanScreenHandler.
 */
package com.velrovan.hebrewenglishbible.view.readingplans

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
import com.velrovan.hebrewenglishbible.Entity.roomEntity.plannote
import com.velrovan.hebrewenglishbible.Entity.roomEntity.planprogress
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.data.AppDatabase
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.view.AppTopBar
import com.velrovan.hebrewenglishbible.view.themeColor
import com.velrovan.hebrewenglishbible.view.utils

@Composable
fun readingplandesc(mainActivity: MainActivity, navController: NavHostController, planId: String) {
    // Draws nothing if planId names no plan.
    val plan = PlanData.plan(mainActivity, planId) ?: return
    val dao = AppDatabase.get(mainActivity).readingPlanDao()
    val s = `ComposableSingletons$ReadingplandescKt`
    // Null when no note is saved; that null makes the button and dialog use the add texts and
    // icons instead of the edit ones.
    var note by remember { mutableStateOf(dao.note(planId)?.note) }
    var noteOpen by remember { mutableStateOf(false) }
    Column {
        AppTopBar(plan.title, { backTo(navController, utils.readingplanScreenHandler) }, s.backIcon) {
            IconButton({ navController.navigate(Screen.readingplansearchScreen.route) }) { s.searchIcon() }
        }
        LazyColumn(Modifier.padding(16.dp)) {
            item {
                Box(Modifier.fillMaxWidth().height(180.dp), propagateMinConstraints = true) {
                    // planImage is set right before planPicture is drawn, the same pairing PlanRow
                    // uses.
                    planImage = plan.image
                    `ComposableSingletons$ActivePlanScreenKt`.planPicture()
                }
                Text(plan.description, Modifier.padding(vertical = 12.dp))
            }
            // Days are 1-based, so index 0 is shown as Day 1.
            items(plan.days.indices.toList()) { Text(plan.dayText(it + 1)) }
            item {
                // The progress lookup is remembered, not repeated on each recomposition. The
                // button shows only for a plan without a progress row.
                if (remember { dao.progress(planId) == null }) Button({
                    dao.save(planprogress(planId))
                    navController.navigate(Screen.activePlanScreen.route)
                }, Modifier.padding(top = 12.dp)) { Text("Start plan") }
                note?.let { Text(it, Modifier.padding(vertical = 12.dp)) }
                Button({ noteOpen = true }) { if (note == null) s.addNotesText() else s.editNotesText() }
            }
        }
    }
    if (noteOpen) {
        val add = note == null
        // The text starts from the saved note, or from empty, each time the dialog opens, because
        // this remember leaves the composition while noteOpen is false.
        var text by remember { mutableStateOf(note ?: "") }
        val close = { noteOpen = false }
        AlertDialog(
            onDismissRequest = close,
            backgroundColor = themeColor.value,
            contentColor = Color.White,
            title = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    (if (add) s.addNotesText else s.editNotesText)()
                    Spacer(Modifier.weight(1f))
                    IconButton(close) { (if (add) s.addNoteCloseIcon else s.editNoteCloseIcon)() }
                }
            },
            text = {
                TextField(text, { text = it }, trailingIcon = {
                    IconButton({ text = "" }) { (if (add) s.addNoteClearIcon else s.editNoteClearIcon)() }
                })
            },
            confirmButton = {
                TextButton({
                    // An empty text is saved too. note then becomes "" rather than null, so the
                    // button keeps the edit label.
                    dao.saveNote(plannote(planId, text))
                    note = text
                    close()
                }) { Text("Save", color = Color.White) }
            },
            dismissButton = { IconButton(close) { s.dismissIcon() } }
        )
    }
}
