/*
 * Holds app-wide constants, the quote background colours, a verse record and several route
 * strings, all in one companion so that every screen shares them. Destinations write the route
 * strings through the setters, and navigation code reads them. Because these are plain static
 * fields, a value stays until another screen overwrites it. The nested sharedHelper wraps a single
 * private SharedPreferences file named settings. Its getters fall back to null, false or a
 * caller's default, and its putters save through apply.
 */
package com.velrovan.hebrewenglishbible.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.graphics.Color
import com.velrovan.hebrewenglishbible.MainActivity

class utils {
    companion object {
        const val POPUP_IMAGE_APPID = "popup_image_appid"

        /** Top bar icon size in dp. */
        const val iconfortopbar = 30
        const val size12to17 = 15
        const val rateus_content = 16

        /** The quote backgrounds, in the order a tap steps through them. */
        val verseBackground = listOf(
            Color(0xFF233E86), Color(0xFF2E7D5B), Color(0xFF8E3B46), Color(0xFF6A4C93), Color(0xFF3C3C3C)
        )

        data class verse(val author: String, val reference: String, val text_id: String, val text: String, val indeximage: Int)

        /** The route of the screen now shown, set by each destination; the reading plans return to it. */
        @JvmField var readingplanScreenHandler = ""
        @JvmField var versereadscreenvalue = ""
        @JvmField var screenHandling_variableForReadingPlans = ""
        @JvmField var readingplan_search_screen_backHandler = ""

        /** What the back press does, set by each destination: see SetUpNavigation. */
        @JvmField var screenBackCondition = ""
        @JvmField var screenBackHandler = ""

        fun setReadingplanScreenHandler(route: String) { readingplanScreenHandler = route }
        fun setVersereadscreenvalue(route: String) { versereadscreenvalue = route }
        fun setScreenHandling_variableForReadingPlans(route: String) { screenHandling_variableForReadingPlans = route }
        fun setReadingplan_search_screen_backHandler(route: String) { readingplan_search_screen_backHandler = route }
        fun setScreenBackCondition(condition: String) { screenBackCondition = condition }
        fun setScreenBackHandler(handler: String) { screenBackHandler = handler }

        /**
         * Counts the device as a tablet when its smallest width is at least 600 dp. That width
         * does not change on rotation, so the answer stays the same in both orientations.
         */
        fun TabDevice(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

        fun openDialPad(activity: MainActivity, number: String) {
            // ACTION_DIAL only opens the dialler with the number filled in. It places no call and
            // needs no call permission.
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        }
    }

    /** The app's settings, kept in SharedPreferences. */
    object sharedHelper {
        private fun prefs(context: Context) = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        fun getString(context: Context, key: String): String? = prefs(context).getString(key, null)
        /**
         * apply updates memory at once and writes to disk in the background, so a read straight
         * afterwards already sees the new value.
         */
        fun putString(context: Context, key: String, value: String) = prefs(context).edit().putString(key, value).apply()
        fun getInt(context: Context, key: String, default: Int): Int = prefs(context).getInt(key, default)
        fun putInt(context: Context, key: String, value: Int) = prefs(context).edit().putInt(key, value).apply()
        fun getBoolean(context: Context, key: String): Boolean = prefs(context).getBoolean(key, false)
        fun putBoolean(context: Context, key: String, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()
        /**
         * Removes every key in the settings file, not just one screen's values.
         */
        fun clear(context: Context) = prefs(context).edit().clear().apply()
    }
}
