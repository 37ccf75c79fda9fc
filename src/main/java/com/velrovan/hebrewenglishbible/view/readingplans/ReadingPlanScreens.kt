/*
 * Reads plans and categories from the readingplans.json asset once, caches them in PlanData, and
 * builds the plan screens on that data: the home list of links, all plans, plans of one category,
 * and a title search. PlanRow is the row used by these lists and by the progress screens. Progress
 * keeps each plan's finished days as a comma-separated list of day numbers, read through done and
 * written by markDayDone. backTo lets a plan screen go back to a stored route.
 */
package com.velrovan.hebrewenglishbible.view.readingplans

import com.velrovan.hebrewenglishbible.data.objects
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.Entity.roomEntity.planprogress
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.data.AppDatabase
import com.velrovan.hebrewenglishbible.data.readAsset
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.view.AppTopBar
import com.velrovan.hebrewenglishbible.view.utils
import org.json.JSONObject

/**
 * Shared image name; each caller sets it right before drawing planPicture.
 */
var planImage = ""

/** A plan of assets/readingplans.json; days are (book, chapter), day n at index n - 1. */
data class ReadingPlan(val id: String, val title: String, val category: String, val description: String,
                       val image: String, val days: List<Pair<String, Int>>) {
    /**
     * day is 1-based: dayText(1) reads days[0], so ("Genesis", 1) gives "Day 1: Genesis 1". A day
     * of 0, or above days.size, throws IndexOutOfBoundsException.
     */
    fun dayText(day: Int) = "Day $day: ${days[day - 1].first} ${days[day - 1].second}"
}

object PlanData {
    /**
     * Null until the first load; after that the parsed categories and plans are reused for as long
     * as the object lives.
     */
    private var data: Pair<List<String>, List<ReadingPlan>>? = null

    /**
     * Returns the cache if it is set; otherwise parses the asset and stores the result through
     * also.
     */
    private fun load(context: Context) = data ?: JSONObject(readAsset(context, "readingplans.json")).let { o ->
        val c = o.getJSONArray("categories")
        val p = o.getJSONArray("plans")
        (0 until c.length()).map { c.getString(it) } to p.objects().map { j ->
            ReadingPlan(j.getString("id"), j.getString("title"), j.getString("category"), j.getString("description"),
                j.getString("image"), j.getJSONArray("days").objects().map { it.getString("book") to it.getInt("chapter") })
        }
    }.also { data = it }

    fun categories(context: Context) = load(context).first
    fun plans(context: Context) = load(context).second
    /**
     * Null when no plan has that id; the screens return early on null.
     */
    fun plan(context: Context, id: String) = plans(context).firstOrNull { it.id == id }
}

/**
 * "1,3" gives [1, 3]. Pieces that are not numbers, such as the single "" from an empty string, are
 * dropped.
 */
val planprogress.done get() = daysDone.split(",").mapNotNull { it.toIntOrNull() }

/** Marks a started plan's day done; when every day is done the plan is completed. */
fun markDayDone(database: AppDatabase, plan: ReadingPlan, day: Int) {
    val dao = database.readingPlanDao()
    // Only a plan with a progress row can be marked; otherwise nothing is written.
    val p = dao.progress(plan.id) ?: return
    // distinct keeps a repeated mark from counting twice: [1, 2] plus 2 stays [1, 2].
    val done = (p.done + day).distinct()
    // completed becomes true once the distinct count reaches the plan length, for example 7 of 7.
    dao.save(p.copy(daysDone = done.joinToString(","), completed = done.size >= plan.days.size))
}

/** Back to the plan screen the reader came from (kept in utils by the plan destinations), else one step back. */
fun backTo(navController: NavHostController, route: String) {
    // An empty route, or a route not on the back stack (popBackStack returns false), falls back to
    // a single pop. With inclusive set to false, the route itself stays on top.
    if (route.isEmpty() || !navController.popBackStack(route, false)) navController.popBackStack()
}

/** A plan with its image (planImage drawn by the active plan screen's image lambda), title and length. */
@Composable
fun PlanRow(plan: ReadingPlan, onClick: () -> Unit, content: @Composable ColumnScope.() -> Unit = {}) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp)) {
        // propagateMinConstraints makes the picture fill the whole 72 by 54 dp box.
        Box(Modifier.size(72.dp, 54.dp), propagateMinConstraints = true) {
            planImage = plan.image
            `ComposableSingletons$ActivePlanScreenKt`.planPicture()
        }
        Column(Modifier.padding(start = 12.dp).weight(1f)) {
            Text(plan.title, fontWeight = FontWeight.Bold)
            Text(if (plan.days.size == 1) "1 day" else "${plan.days.size} days")
            content()
        }
    }
}

@Composable
fun readingplanshome(mainActivity: MainActivity, navController: NavHostController) {
    val s = `ComposableSingletons$ReadingplanshomeKt`
    // Three fixed links come first, then one link per category in file order, each opening
    // plansbycategory with that category as the argument.
    val links = listOf("All Plans" to Screen.overallreadingPlans.route, "Active Plans" to Screen.activePlanScreen.route,
        "Completed Plans" to Screen.completedPlans.route) +
            PlanData.categories(LocalContext.current).map { it to Screen.plansbycategory.withArgs(it) }
    Column {
        AppTopBar("Reading Plans", { navController.popBackStack() }, s.backIcon) {
            IconButton({ navController.navigate(Screen.readingplansearchScreen.route) }) { s.searchIcon() }
        }
        LazyColumn {
            items(links) { (title, route) ->
                Text(title, Modifier.fillMaxWidth().clickable { navController.navigate(route) }.padding(16.dp))
            }
            item { s.bottomSpacer(this) }
        }
    }
}

@Composable
fun overAllreadingPlans(mainActivity: MainActivity, navController: NavHostController) {
    Column {
        AppTopBar("All Plans", { navController.popBackStack() }, { OverAllreadingPlansBackIcon() })
        LazyColumn {
            item { OverAllreadingPlansTopSpacer() }
            items(PlanData.plans(mainActivity)) {
                PlanRow(it, { navController.navigate(Screen.readingplandesc.withArgs(it.id)) })
                OverAllreadingPlansRowSpacer()
            }
            item { OverAllreadingPlansBottomSpacer() }
        }
    }
}

@Composable
fun plansbycategory(mainActivity: MainActivity, navController: NavHostController, category: String) {
    Column {
        AppTopBar(category, { navController.popBackStack() }, { PlansbycategoryBackIcon() })
        LazyColumn {
            // The category must match exactly, including case.
            items(PlanData.plans(mainActivity).filter { it.category == category }) {
                PlanRow(it, { navController.navigate(Screen.readingplandesc.withArgs(it.id)) })
            }
            item { PlansbycategoryBottomSpacer() }
        }
    }
}

@Composable
fun readingplansearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    val s = `ComposableSingletons$ReadingplansearchScreenKt`
    var text by remember { mutableStateOf("") }
    // Recomputed on every recomposition. Blank input gives no results; otherwise titles are
    // matched case-insensitively against the trimmed text.
    val found = PlanData.plans(mainActivity).filter { text.isNotBlank() && it.title.contains(text.trim(), true) }
    Column {
        AppTopBar("Search Plans", { backTo(navController, utils.readingplan_search_screen_backHandler) }, s.backIcon) {
            Box(Modifier.padding(12.dp)) { s.searchIcon() }
        }
        TextField(text, { text = it }, Modifier.fillMaxWidth(), placeholder = { Text("Plan title") },
            trailingIcon = { IconButton({ text = "" }) { s.clearIcon() } })
        // Shown only for a non-blank query that matches no title.
        if (text.isNotBlank() && found.isEmpty()) Text("No plans found", Modifier.padding(16.dp))
        LazyColumn {
            items(found) { PlanRow(it, { navController.navigate(Screen.readingplandesc.withArgs(it.id)) }) }
        }
    }
}
