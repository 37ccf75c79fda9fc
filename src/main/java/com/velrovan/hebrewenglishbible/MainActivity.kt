/*
 * Hosts the Compose UI. On creation it stores a default popup image app id if none is saved and
 * calls loadThemeColor. It then hands a new navigation controller and itself to SetUpNavigation.
 */
package com.velrovan.hebrewenglishbible

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.velrovan.hebrewenglishbible.data.di.AppModule_HomeViewmodelobjFactory
import com.velrovan.hebrewenglishbible.navigation.SetUpNavigation
import com.velrovan.hebrewenglishbible.view.home.homeViewmodel
import com.velrovan.hebrewenglishbible.view.loadThemeColor
import com.velrovan.hebrewenglishbible.view.utils

class MainActivity : ComponentActivity() {
    /**
     * Assigned inside setContent, so it is unset until the first composition, and reading it
     * earlier throws.
     */
    lateinit var navController: NavHostController
    /**
     * Built through the Dagger factory when the activity is constructed. AppModule creates a new
     * homeViewmodel per call, so each activity instance gets its own.
     */
    val homeViewmodelObj: homeViewmodel = AppModule_HomeViewmodelobjFactory.create().get()

    /** Popup images are fetched from the content server once per start. */
    var popupImagesRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a missing value is filled in, so an app id that is already stored survives
        // restarts.
        if (utils.sharedHelper.getString(this, utils.POPUP_IMAGE_APPID) == null) {
            utils.sharedHelper.putString(this, utils.POPUP_IMAGE_APPID, getString(R.string.popup_image_appid))
        }
        loadThemeColor(this)
        setContent {
            val nav = rememberNavController()
            navController = nav
            MaterialTheme { SetUpNavigation(nav, this) }
        }
    }
}
