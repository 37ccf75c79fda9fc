/*
 * Shows the daily verse and its month calendar. verseOfDay picks a verse by the date's epoch day
 * modulo the verse count, so each date maps to one fixed verse. A tap in the calendar grid stores
 * the date in calendarDay and navigates to daily_verse. daily_verse uses that date only when the
 * previous entry is the calendar screen, and otherwise uses verseToday. It shows the verse with
 * share and read actions, plus an alert with the same verse.
 */
package com.velrovan.hebrewenglishbible.view

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.dailyversePopupImage
import com.velrovan.hebrewenglishbible.data.BibleData
import com.velrovan.hebrewenglishbible.data.BibleVerse
import com.velrovan.hebrewenglishbible.imagechangeforAlertDailyverse
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.view.home.popupViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@JvmField var calenderAppinfocall = false

/** Today, as the daily verse and the calendar see it. */
var verseToday: () -> LocalDate = { LocalDate.now() }

/**
 * Written by the calendar just before navigating. A stale value is ignored unless daily_verse is
 * reached from the calendar.
 */
private var calendarDay: LocalDate? = null

/** The verse of a date: the same all day, the next verse of the data the next day. */
fun verseOfDay(context: Context, date: LocalDate): BibleVerse =
    BibleData.verses(context).let { it[Math.floorMod(date.toEpochDay(), it.size)] }

/** The verse of the day (of the day picked in the calendar when opened from it); share sends its text. */
@Composable
fun daily_verse(mainActivity: MainActivity, navController: NavHostController) {
    // remember keeps the date across recompositions, so a day change while the screen is open
    // doesn't switch the verse.
    val date = remember {
        calendarDay.takeIf { navController.previousBackStackEntry?.destination?.route == Screen.CalendarScreen.route } ?: verseToday()
    }
    // With 1000 verses, epoch day 19000 gives index 0 and the next day gives index 1; floorMod
    // keeps dates before 1970 non-negative.
    val verse = remember { verseOfDay(mainActivity, date) }
    val share = { shareText(mainActivity, "${verse.english} (${verse.reference})") }
    // rememberSaveable keeps a dismissed alert dismissed across configuration changes, while a new
    // visit to the destination shows it again.
    var alert by rememberSaveable { mutableStateOf(true) }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        AppTopBar("Daily Verse", { navController.popBackStack() })
        dailyversePopupImage(mainActivity, Modifier.fillMaxWidth().height(220.dp), popupViewModel(mainActivity))
        Column(Modifier.padding(16.dp)) {
            Text(date.format(DateTimeFormatter.ofPattern("d MMMM yyyy")), fontFamily = regularFont)
            Text(verse.reference, color = themeColor.value, fontFamily = regularFont)
            VerseTexts(verse)
            Row {
                TextButton(share) { Text("Share") }
                TextButton({ openChapter(navController, verse.book, verse.chapter) }) { Text("Read chapter") }
            }
        }
    }
    // The alert repeats the verse text with its reference, and its Share button runs the same
    // share action as the screen's.
    if (alert) AlertDialog(
        onDismissRequest = { alert = false },
        title = { Text("Verse of the Day") },
        text = {
            Column {
                imagechangeforAlertDailyverse(Modifier.fillMaxWidth().height(200.dp), mainActivity, popupViewModel(mainActivity))
                Text("${verse.english} (${verse.reference})", fontFamily = regularFont)
            }
        },
        confirmButton = { TextButton(share) { Text("Share") } },
        dismissButton = { TextButton({ alert = false }) { Text("Close") } }
    )
}

/** The days of this month; picking one opens that day's verse. */
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) =
    composeWith(composer, changed) {
        // now is read on every recomposition, and today is highlighted when its date equals now.
        val now = verseToday()
        val first = now.withDayOfMonth(1)
        Column {
            AppTopBar("Verse Calendar", { navController.popBackStack() })
            Text(now.format(DateTimeFormatter.ofPattern("MMMM yyyy")), Modifier.padding(16.dp), fontFamily = regularFont)
            LazyVerticalGrid(GridCells.Fixed(7)) {
                // Blank cells push day 1 into its weekday column. DayOfWeek.value is 1 for Monday,
                // so a month that starts on a Wednesday gets 2 empty cells.
                items(first.dayOfWeek.value - 1) {}
                // i runs from 0 to lengthOfMonth - 1, so the label is i + 1 and the date is the
                // first of the month plus i days.
                items(now.lengthOfMonth()) { i ->
                    val day = first.plusDays(i.toLong())
                    Text("${i + 1}", Modifier.clickable {
                        // calendarDay must be set before navigate, since daily_verse reads it in
                        // its first composition.
                        calendarDay = day
                        navController.navigate(Screen.daily_verse.route)
                    }.padding(12.dp), color = if (day == now) themeColor.value else Color.Unspecified, textAlign = TextAlign.Center)
                }
            }
        }
    }
