package com.velrovan.hebrewenglishbible

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import kotlin.system.exitProcess

/**
 * Starts the app as a device would, under Robolectric (its host here): MainActivity from its splash,
 * then the route given as -Droute=..., printing the texts and content descriptions on screen.
 * Not a test (Surefire skips it); run with `mvn -q test -Prun-app -DskipTests -Droute=...`.
 */
@RunWith(AndroidJUnit4::class)
class RunApp {
    @Test
    fun show() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ScreenDump.pumpFrames(500)
        // the splash waits in real time before it goes on
        val until = System.currentTimeMillis() + 10_000
        while (activity.navController.currentDestination?.route == "splash" && System.currentTimeMillis() < until) ScreenDump.pumpFrames(100)
        ScreenDump.pumpFrames(1000)
        println("=== screen: ${activity.navController.currentDestination?.route} ===")
        ScreenDump.texts(activity).forEach(::println)
        System.getProperty("route")?.takeIf { it.isNotBlank() }?.let { route ->
            activity.navController.navigate(route)
            ScreenDump.pumpFrames(2000)
            println("=== screen: $route ===")
            ScreenDump.texts(activity).forEach(::println)
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(RunApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
