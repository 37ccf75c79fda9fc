package com.velrovan.hebrewenglishbible

import ContentServer
import android.content.Context
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.velrovan.hebrewenglishbible.data.AppDatabase
import com.velrovan.hebrewenglishbible.view.CONTENT_SERVER_URL
import com.velrovan.hebrewenglishbible.view.ONBOARDING_DONE
import com.velrovan.hebrewenglishbible.view.utils
import java.net.ServerSocket
import java.nio.file.Path

/** Test helpers: the app started as a device starts it, and moved through its own NavHost. */
object AppTestSupport {
    val context: Context get() = ApplicationProvider.getApplicationContext()
    val database: AppDatabase get() = AppDatabase.get(context)

    /** Starts MainActivity at its splash; with onboarded, as a later start, so it goes on to the home. */
    fun launch(rule: ComposeTestRule, onboarded: Boolean = true): ActivityScenario<MainActivity> {
        if (onboarded) utils.sharedHelper.putBoolean(context, ONBOARDING_DONE, true)
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        waitFor(rule) { route(scenario).let { it != null && it != "splash" } }
        return scenario
    }

    fun route(scenario: ActivityScenario<MainActivity>): String? {
        var route: String? = null
        scenario.onActivity { route = if (it.isNavReady()) it.navController.currentDestination?.route else null }
        return route
    }

    /** Opens a route (its arguments filled in) through the app's NavHost. */
    fun navigate(rule: ComposeTestRule, scenario: ActivityScenario<MainActivity>, route: String) {
        scenario.onActivity { it.navController.navigate(route) }
        rule.waitForIdle()
    }

    /** Waits until condition holds, letting the app's clock, main thread and other threads run. */
    fun waitFor(rule: ComposeTestRule, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < until) { "condition not met in 30 s" }
            rule.mainClock.advanceTimeByFrame()
            rule.waitForIdle()
            Thread.sleep(20)
        }
    }

    /** Starts the content server stand-in on a free port and points the app's setting at it. */
    fun startContentServer(): ContentServer {
        val port = ServerSocket(0).use { it.localPort }
        utils.sharedHelper.putString(context, CONTENT_SERVER_URL, "http://localhost:$port/")
        return ContentServer.start(port, Path.of("../stubs/server/data"))
    }

    private fun MainActivity.isNavReady() = runCatching { navController }.isSuccess
}
