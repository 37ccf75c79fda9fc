/*
 * Shows prayer request posts from the content server and lets a signed-in user post one. Posts
 * live in the file-level prayerPosts state, so both loadPosts and the pray action replace that
 * list and the screen recomposes. After a successful post, incrementing reload restarts the
 * LaunchedEffect, which loads the list again. Any server call that returns null leaves the state
 * as it was.
 */
package com.velrovan.hebrewenglishbible.view.PrayerRequest

import com.velrovan.hebrewenglishbible.data.objects
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.navigation.Screen
import com.velrovan.hebrewenglishbible.stubs.auth.AuthService
import com.velrovan.hebrewenglishbible.view.AppTopBar
import com.velrovan.hebrewenglishbible.view.contentServerGet
import com.velrovan.hebrewenglishbible.view.regularFont
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** The posts on screen, as the content server last gave them. */
private val prayerPosts = mutableStateOf<List<prayerreqpostModelClassData>>(emptyList())

/**
 * getInt and getString throw JSONException if a field is missing or has the wrong type, and that
 * exception reaches the caller.
 */
private fun JSONObject.toPost() = prayerreqpostModelClassData(getInt("id"), getString("name"), getString("request"), getInt("prayCount"))

private suspend fun loadPosts(mainActivity: MainActivity) {
    // Only the network call runs on the IO dispatcher. Parsing and the state write happen back in
    // the caller's context.
    val body = withContext(Dispatchers.IO) { contentServerGet(mainActivity, "prayerrequests") } ?: return
    prayerPosts.value = JSONArray(body).objects().map { it.toPost() }
}

/** The prayer request posts of the content server; a signed-in user posts one. */
@Composable
fun prayerRequestScreen(mainActivity: MainActivity, navController: NavHostController) {
    val scope = rememberCoroutineScope()
    var request by remember { mutableStateOf("") }
    var reload by remember { mutableIntStateOf(0) }
    // Loads on first composition and again each time reload changes.
    LaunchedEffect(reload) { loadPosts(mainActivity) }
    val onClickCheckIsAuthUser: (() -> Unit) -> Unit = { action ->
        if (AuthService.currentUser != null) action() else navController.navigate(Screen.loginscreen.route)
    }
    Column {
        AppTopBar("Prayer Requests", { navController.popBackStack() })
        val user = AuthService.currentUser
        if (user != null) {
            OutlinedTextField(request, { request = it }, Modifier.fillMaxWidth().padding(8.dp), label = { Text("Your prayer request") })
            Button({
                // substringBefore returns the whole string when there is no '@'. Both values are
                // URI-encoded into a form-style body.
                val body = "name=" + Uri.encode(user.substringBefore('@')) + "&request=" + Uri.encode(request)
                scope.launch {
                    // On a null response, the field keeps its text and the list is not reloaded.
                    withContext(Dispatchers.IO) { contentServerGet(mainActivity, "prayerrequests", body) } ?: return@launch
                    request = ""
                    reload++
                }
            }, Modifier.padding(horizontal = 8.dp), enabled = request.isNotBlank()) { Text("Post") }
        }
        LazyColumn {
            // Rows are keyed by post id, so they keep their identity when the list is replaced.
            items(prayerPosts.value, { it.id }) { post ->
                Card(Modifier.fillMaxWidth().padding(8.dp).clickable(onClick = RequestCardAuthClickAction(onClickCheckIsAuthUser, mainActivity, post, navController))) {
                    Column(Modifier.padding(12.dp)) {
                        Text(post.name, fontFamily = regularFont, fontWeight = FontWeight.Bold)
                        Text(post.request, fontFamily = regularFont)
                        Text("Prayers: ${post.prayCount} · tap to pray", fontFamily = regularFont)
                    }
                }
            }
        }
    }
}

/** Praying for the request: the content server counts it on the post, which then shows the new count. */
internal class RequestCardClickActions(
    private val mainActivity: MainActivity,
    private val post: prayerreqpostModelClassData,
    private val navController: NavController
) : () -> Unit {
    /**
     * Launched in the activity's lifecycle scope, so the request is not tied to this composable.
     * The returned post replaces the one with the same id, leaving the other posts and their order
     * unchanged.
     */
    override fun invoke() {
        mainActivity.lifecycleScope.launch {
            val body = withContext(Dispatchers.IO) { contentServerGet(mainActivity, "prayerrequests/${post.id}/pray", "") } ?: return@launch
            val prayed = JSONObject(body).toPost()
            prayerPosts.value = prayerPosts.value.map { if (it.id == prayed.id) prayed else it }
        }
    }
}
