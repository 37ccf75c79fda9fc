package com.velrovan.hebrewenglishbible.view.home

import com.velrovan.hebrewenglishbible.navigation.Screen

/** The app's sections with the route of each one's way in; the homes and the menu list them. */
val appSections = listOf(
    "Bible" to Screen.bibleListScreen.route,
    "Daily Verse" to Screen.daily_verse.route,
    "Verse Calendar" to Screen.CalendarScreen.route,
    "My Library" to Screen.mylib.route,
    "Miracle Prayers" to Screen.miracelHome.route,
    "Praises" to Screen.praisesHome.route,
    "Popular Verses" to Screen.popularverseCategory.route,
    "Images" to Screen.imagecategory.route,
    "Quotes" to Screen.quotes.route,
    "Videos" to Screen.videocategory.route,
    "Reading Plans" to Screen.readingplanshome.route,
    "Reminders" to Screen.alarmHomeScreen.route,
    "Bible Stories" to Screen.bibleStoryHomeScreen.route,
    "Nearby Churches" to Screen.FHomeScreen.route,
    "Products" to Screen.ProductHome.route,
    "Donate" to Screen.fundDonation.route,
    "Prayer Requests" to Screen.prayerRequest.route,
    "Music Player" to Screen.MusicPlayerHome.route,
)

/** The settings and account entries of the menu. */
val settingSections = listOf(
    "Settings" to Screen.newSettingScreen.route,
    "Subscription" to Screen.subscription.route,
    "Sign In" to Screen.loginscreen.route,
    "App Activity" to Screen.AppActivity.route,
    "Privacy & Terms" to Screen.settingMenuprivacyandterms.route,
    "About Us" to Screen.AboutUs.route,
    "Talk to Support" to Screen.talktosupport.route,
    "Feedback" to Screen.feedback.withArgs("Menu"),
)
