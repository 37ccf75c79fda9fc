/*
 * Defines the app's closed set of navigation destinations as singleton objects, each holding one
 * route string. SetUpNavigation registers each route, and callers navigate to it. A {name} segment
 * in a route declares a path argument: the route helper in SetUpNavigation turns each name into a
 * nullable string argument, and withArgs builds a concrete path by filling those segments in
 * order. Several route strings differ from their object names, such as onboard's "onboarding" and
 * praisesHome's "Praises_homeScreen", so compare and navigate through the object's route rather
 * than a retyped string.
 */
package com.velrovan.hebrewenglishbible.navigation

import android.net.Uri

/** Every destination of the app; a route's {placeholders} are the path arguments its screen reads. */
sealed class Screen(val route: String) {
    /**
     * The NavHost starts here, and onBackPressed finishes the activity while this route is
     * current.
     */
    object splash : Screen("splash")
    /**
     * The route string is "onboarding", not the object name; onBackPressed matches it through this
     * object.
     */
    object onboard : Screen("onboarding")
    /**
     * On this route, back raises the exit prompt instead of popping the stack.
     */
    object themesixhomeScreen : Screen("themesixhomeScreen")
    object hambarMenuScreen : Screen("hambarMenuScreen")

    // Bible reading
    object bibleListScreen : Screen("bibleListScreen")
    object versecompare : Screen("versecompare")
    object fontDecorationScreen : Screen("fontDecorationScreen")
    object daily_verse : Screen("daily_verse")
    object CalendarScreen : Screen("CalendarScreen")
    object mylib : Screen("mylib")

    // Prayers, praises, popular verses
    object miracelHome : Screen("miracelHome")
    /**
     * Its one placeholder is read as the index argument; for example, withArgs(3) gives
     * "description/3".
     */
    object description : Screen("description/{index}")
    object praisesHome : Screen("Praises_homeScreen")
    object parisesList : Screen("ParisesList")
    object popularverseCategory : Screen("popularverse_category")
    object popularverse : Screen("popularverse/{category}/{categoryname}")

    // Images, quotes, wallpapers
    object imagecategory : Screen("imagecategory")
    object imageshow : Screen("imageshow/{imagecategoryid}/{imagecategoryname}")
    object singleimage : Screen("singleimage/{index}/{value}/{id}")
    object wallapaperfav : Screen("wallapaperfav/{index}")
    object quotes : Screen("quotes")
    object fav : Screen("fav/{index}")

    // Videos
    object videocategory : Screen("videocategory")
    object videoshow : Screen("videoshow/{category_id}/{category_name}")
    object videoplay : Screen("videoplay/{index}/{video_id}/{category_name1}")
    object videofav : Screen("videofav/{videoimage}/{id}")

    // Reading plans, reminders
    object readingplanshome : Screen("readingplanshome")
    object overallreadingPlans : Screen("overallreadingPlans")
    object plansbycategory : Screen("plansbycategory/{category}")
    object readingplandesc : Screen("readingplandesc/{planId}")
    object activePlanScreen : Screen("activePlanScreen")
    object completedPlans : Screen("completedPlans")
    object readingplansearchScreen : Screen("readingplansearchScreen")
    object alarmHomeScreen : Screen("alarmHomeScreen")
    object alarmEditScreen : Screen("alarmEditScreen")
    object alarmTriggerScreen : Screen("alarmTriggerScreen")

    // Bible stories
    object bibleStoryHomeScreen : Screen("bibleStoryHomeScreen")
    object bibleStorySearchScreen : Screen("bibleStorySearchScreen")
    /**
     * withArgs needs five values here, filled in this order. Fewer values throw an index error,
     * and extra values are ignored.
     */
    object detailScreen : Screen("detailScreen/{index}/{qid}/{subcatindex}/{question_version}/{is_sub_category_avalilable}")
    object markasread_list : Screen("markasread_list/{index}")
    object search_page : Screen("search_page/{qid}/{index}")
    object biblestory_mylibrary : Screen("biblestory_mylibrary")

    // Nearby churches
    object FHomeScreen : Screen("FHomeScreen")
    /**
     * Unlike description above, this route takes no argument and has a different string, so the
     * two never collide.
     */
    object description_page : Screen("description_page")
    object nearbychurchDescriptionFromMyLib : Screen("nearbychurchDescriptionFromMyLib")

    // Products, donation, subscription
    object ProductHome : Screen("ProductHome")
    object ProductDetails : Screen("ProductDetails")
    object ProductFavourite : Screen("ProductFavourite")
    object FavouriteDetail : Screen("FavouriteDetail")
    object fundDonation : Screen("fundDonation")
    object subscription : Screen("subscription")

    // Sign-in, prayer requests
    object loginscreen : Screen("loginscreen")
    object prayerRequest : Screen("prayerRequest")

    // Settings and information
    object newSettingScreen : Screen("newSettingScreen")
    object themeColorSelectScreen : Screen("themeColorSelectScreen")
    object notificationScreen : Screen("notificationScreen")
    object NotificationHistory : Screen("NotificationHistory")
    object rateusscreen : Screen("rateusscreen")
    object resetScreen : Screen("resetScreen")
    object settingMenuprivacyandterms : Screen("settingMenuprivacyandterms")
    object termsandCondition : Screen("termsandCondition")
    object privacy : Screen("privacy")
    object AboutUs : Screen("AboutUs")
    object feedback : Screen("feedback/{screenName}")
    object talktosupport : Screen("talktosupport")
    object AppActivity : Screen("AppActivity")

    // Music player
    object MusicPlayerHome : Screen("MusicPlayerHome")
    object SongListScreen : Screen("SongListScreen/{category}")
    object ShowMoreScreen : Screen("ShowMoreScreen/{category}")
    object QueueScreen : Screen("QueueScreen")
    object SongsearchScreen : Screen("SongsearchScreen")
    object UserdefineplayListView : Screen("UserdefineplayListView")
    object AddNewPlayList : Screen("AddNewPlayList")
    object UserdefineSongList : Screen("UserdefineSongList/{playlistId}")

    /** This route with its {placeholders} filled in order. */
    fun withArgs(vararg args: Any?): String {
        // i walks through args in step with the placeholder matches, from left to right.
        var i = 0
        // Each value is turned into a string and then Uri-encoded, so it stays one path segment.
        // For example, withArgs("a b/c") on fav gives "fav/a%20b%2Fc", and a null value becomes
        // the text "null". A route with no placeholders comes back unchanged.
        return Regex("\\{[^}]+}").replace(route) { Uri.encode(args[i++].toString()) }
    }
}
