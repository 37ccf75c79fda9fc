package com.velrovan.hebrewenglishbible.view.PrayerRequest

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.PendingScreen
import com.velrovan.hebrewenglishbible.view.composeWith

@Composable fun prayerRequestScreen(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Prayer Requests") { navController.popBackStack() }
internal class RequestCardClickActions(
    private val mainActivity: MainActivity,
    private val post: com.velrovan.hebrewenglishbible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData,
    private val navController: androidx.navigation.NavController
) : () -> Unit {
    override fun invoke() {}
}
