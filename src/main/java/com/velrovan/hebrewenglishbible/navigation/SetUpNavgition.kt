package com.velrovan.hebrewenglishbible.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.Image.imageCategory
import com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View.AddNewPlayList
import com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View.MusicPlayerHome
import com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View.QueueScreen
import com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View.ShowMoreScreen
import com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View.SongListScreen
import com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View.SongsearchScreen
import com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View.UserdefineSongList
import com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View.UserdefineplayListView
import com.velrovan.hebrewenglishbible.view.PrayerRequest.prayerRequestScreen
import com.velrovan.hebrewenglishbible.view.home.ExitAlert
import com.velrovan.hebrewenglishbible.view.readingplans.overAllreadingPlans
import com.velrovan.hebrewenglishbible.view.readingplans.plansbycategory
import com.velrovan.hebrewenglishbible.view.readingplans.readingplandesc
import com.velrovan.hebrewenglishbible.view.readingplans.readingplanshome
import com.velrovan.hebrewenglishbible.view.utils

/** The app's NavHost: every destination of navigation/ under its Screen route, starting at the splash. */
@Composable
fun SetUpNavigation(navController: NavHostController, mainActivity: MainActivity) {
    // These are short aliases only: m is always the activity and n the controller, which makes the
    // constructor order in each registration easy to check.
    val m = mainActivity
    val n = navController
    // The start destination is the splash, so a back press there finishes the activity instead of
    // popping.
    NavHost(navController = n, startDestination = Screen.splash.route) {
        // destinations whose content the compiler form gets the composer from here
        compiled(Screen.splash) { SplashDestination(n, m) }
        // The factory lambda runs inside the content, so a new destination object is made on every
        // run. MiraclePrayerDescriptionDestination holds only the two references, so nothing in it
        // carries over between runs.
        compiled(Screen.description) { MiraclePrayerDescriptionDestination(m, n) }
        compiled(Screen.videoplay) { VideoPlayDestination(m, n) }
        compiled(Screen.feedback) { FeedbackDestination(n, m) }
        compiled(Screen.AboutUs) { AboutUsDestination(n, m) }
        compiled(Screen.wallapaperfav) { WallpaperFavouriteDestination(n, m) }
        compiled(Screen.termsandCondition) { TermsAndConditionDestination(n, m) }
        // The controller comes first here, matching PrivacyPolicyDestination's constructor;
        // because the two types differ, swapping them does not compile.
        compiled(Screen.privacy) { PrivacyPolicyDestination(n, m) }
        compiled(Screen.CalendarScreen) { CalendarDestination(m, n) }

        // These wrappers are called as values with this, the AnimatedContentScope receiver of the
        // content lambda, and it, the back stack entry.
        route(Screen.onboard) { OnboardingContent(n, m)(this, it) }
        route(Screen.themesixhomeScreen) { ThemeSixHomeContent(m, n)(this, it) }
        route(Screen.hambarMenuScreen) { MenuScreenRoute(n, m) }
        route(Screen.activePlanScreen) { ActivePlanContent(m, n)(this, it) }
        route(Screen.completedPlans) { CompletedPlansContent(m, n)(this, it) }
        route(Screen.readingplansearchScreen) { ReadingPlanSearchContent(m, n)(this, it) }
        route(Screen.alarmHomeScreen) { AlarmHomeContent(m, n)(this, it) }
        route(Screen.alarmEditScreen) { AlarmEditContent(m, n)(this, it) }
        route(Screen.alarmTriggerScreen) { AlarmTriggerContent(m, n)(this, it) }
        route(Screen.settingMenuprivacyandterms) { SettingMenuPrivacyAndTermsContent(m, n)(this, it) }
        route(Screen.talktosupport) { TalkToSupportContent(m, n)(this, it) }

        // Content is called inside with, so a Content member of the destination is resolved before
        // any outer function of that name.
        route(Screen.daily_verse) { with(DailyVerseDestination(m, n)) { Content(it) } }
        route(Screen.imageshow) { with(ImageDestination(m, n)) { Content(it) } }
        route(Screen.miracelHome) { with(MiraclePrayersDestination(m, n)) { Content(it) } }
        route(Screen.mylib) { with(MyLibraryDestination(m, n)) { Content(it) } }
        route(Screen.quotes) { with(QuotesDestination(m, n)) { Content(it) } }
        route(Screen.singleimage) { with(SingleImageDestination(m, n)) { Content(it) } }
        route(Screen.subscription) { with(SubscriptionDestination(m)) { Content(it) } }
        route(Screen.videocategory) { with(VideoCategoryDestination(n, m)) { Content(it) } }
        route(Screen.videoshow) { with(VideoShowDestination(n, m)) { Content(it) } }

        route(Screen.fav) { FavouriteQuotesDestination(n, m).invoke(this, it) }
        route(Screen.biblestory_mylibrary) { BibleStoryMyLibraryDestination(m, n).invoke(this, it) }
        route(Screen.search_page) { BibleStorySearchResultDestination(m, n).invoke(this, it) }
        route(Screen.detailScreen) { BibleStoryDetailDestination(m, n).invoke(this, it) }
        route(Screen.markasread_list) { MarkAsReadListDestination(m, n).invoke(this, it) }
        // The NearbyChurch destinations declare invoke without operator, so it must be called by
        // name. Their scope and entry parameters go unused.
        route(Screen.nearbychurchDescriptionFromMyLib) { NearbyChurchDescriptionFromMyLibDestination(m, n).invoke(this, it) }
        route(Screen.FHomeScreen) { NearbyChurchHomeDestination(m, n).invoke(this, it) }
        route(Screen.description_page) { NearbyChurchDescriptionDestination(m, n).invoke(this, it) }
        route(Screen.loginscreen) { LoginDestination(m, n).invoke(this, it) }
        route(Screen.AppActivity) { AppActivityDestination(m, n).invoke(this, it) }

        // VideoFavouriteDestination and the other wrappers declared alongside it mark invoke as
        // operator, so the instance is called directly like a function.
        route(Screen.videofav) { VideoFavouriteDestination(m, n)(this, it) }
        route(Screen.versecompare) { VerseCompareDestination(m, n)(this, it) }
        route(Screen.bibleListScreen) { BibleListDestination(m, n)(this, it) }
        // Every wrapper in this group that is declared in navigation/ takes the activity first,
        // except BibleStoryHomeDestination, which takes the controller first.
        route(Screen.newSettingScreen) { NewSettingDestination(m, n)(this, it) }
        route(Screen.themeColorSelectScreen) { ThemeColorSelectDestination(m, n)(this, it) }
        route(Screen.notificationScreen) { NotificationDestination(m, n)(this, it) }
        route(Screen.rateusscreen) { RateUsDestination(m, n)(this, it) }
        route(Screen.fontDecorationScreen) { FontDecorationDestination(m, n)(this, it) }
        route(Screen.resetScreen) { ResetDestination(m, n)(this, it) }
        route(Screen.bibleStoryHomeScreen) { BibleStoryHomeDestination(n, m)(this, it) }
        route(Screen.bibleStorySearchScreen) { BibleStorySearchDestination(m, n)(this, it) }

        route(Screen.FavouriteDetail) { FavouriteDetailRoute(n) }
        route(Screen.fundDonation) { FundDonationRoute(m, n) }
        route(Screen.NotificationHistory) { NotificationHistoryRoute(m, n) }
        route(Screen.parisesList) { ParisesListRoute(m, n) }
        route(Screen.popularverseCategory) { PopularverseCategoryRoute(m, n) }
        route(Screen.popularverse) { PopularverseRoute(m, n, it) }
        route(Screen.praisesHome) { PraisesHomeRoute(m, n) }
        route(Screen.ProductDetails) { ProductDetailsRoute(n) }
        route(Screen.ProductFavourite) { ProductFavouriteRoute(n) }
        route(Screen.ProductHome) { ProductHomeRoute(n) }

        // the screens that no class of navigation/ hosts
        route(Screen.imagecategory) { imageCategory(m, n) }
        // readingplanScreenHandler is set before the screen composes, as the Function4
        // destinations do. readingplandesc below does not set it, so there it keeps whatever value
        // was last written.
        route(Screen.readingplanshome) { utils.readingplanScreenHandler = Screen.readingplanshome.route; readingplanshome(m, n) }
        route(Screen.overallreadingPlans) { utils.readingplanScreenHandler = Screen.overallreadingPlans.route; overAllreadingPlans(m, n) }
        // toString is applied to the nullable result, so a missing category reaches the screen as
        // the text "null" rather than null.
        route(Screen.plansbycategory) { utils.readingplanScreenHandler = Screen.plansbycategory.route; plansbycategory(m, n, it.arguments?.getString("category").toString()) }
        route(Screen.readingplandesc) { readingplandesc(m, n, it.arguments?.getString("planId").toString()) }
        route(Screen.prayerRequest) { prayerRequestScreen(m, n) }
        route(Screen.MusicPlayerHome) { MusicPlayerHome(m, n) }
        route(Screen.SongListScreen) { SongListScreen(m, n, it.arguments?.getString("category").toString()) }
        route(Screen.ShowMoreScreen) { ShowMoreScreen(m, n, it.arguments?.getString("category").toString()) }
        route(Screen.QueueScreen) { QueueScreen(m, n) }
        route(Screen.SongsearchScreen) { SongsearchScreen(m, n) }
        route(Screen.UserdefineplayListView) { UserdefineplayListView(m, n) }
        route(Screen.AddNewPlayList) { AddNewPlayList(m, n) }
        // playlistId arrives as a string, and it is Uri-decoded from the path by the navigation
        // library before it is read here.
        route(Screen.UserdefineSongList) { UserdefineSongList(m, n, it.arguments?.getString("playlistId").toString()) }
    }
    // Registered after the NavHost's own, so it is asked first: the destinations say what back does.
    BackHandler { onBackPressed(navController, mainActivity) }
    // ExitAlert is composed outside the NavHost, so it stays in place across destination changes.
    ExitAlert(mainActivity)
}

/** The home asks whether to exit; the splash and onboarding leave the app; elsewhere back goes back. */
internal fun onBackPressed(navController: NavHostController, mainActivity: MainActivity) {
    // This compares route patterns, so a destination with arguments matches as its pattern, such
    // as "description/{index}", never as a filled-in path; a null current destination falls to
    // else. There, popBackStack returns false when nothing could be popped, and the activity then
    // finishes instead of leaving the host empty.
    when (navController.currentDestination?.route) {
        // This only sets the view model flag; nothing is popped, so the home page stays on top.
        Screen.themesixhomeScreen.route -> mainActivity.homeViewmodelObj.exitAlert.value = true
        Screen.splash.route, Screen.onboard.route -> mainActivity.finish()
        else -> if (!navController.popBackStack()) mainActivity.finish()
    }
}

private fun NavGraphBuilder.route(screen: Screen, content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) =
    composable(
        screen.route,
        arguments = Regex("\\{([^}]+)}").findAll(screen.route).map { navArgument(it.groupValues[1]) { type = NavType.StringType; nullable = true } }.toList(),
        deepLinks = listOf(androidx.navigation.navDeepLink { uriPattern = "hebrewenglishbible://open/" + screen.route }), // a notification opens its screen
        content = content
    )

/**
 * Adapts a Function4 destination to an ordinary route. Its invoke is not composable, so the
 * content's own composer and a changed value of 0 are passed in explicitly.
 */
private fun NavGraphBuilder.compiled(
    screen: Screen,
    destination: () -> Function4<AnimatedContentScope, NavBackStackEntry, androidx.compose.runtime.Composer, Int, Unit>
) = route(screen) { destination()(this, it, currentComposer, 0) }
