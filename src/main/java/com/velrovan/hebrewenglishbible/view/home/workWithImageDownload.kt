/*
 * Downloads the popup image list for the stored app id on a background thread. Each JSON entry is
 * inserted into the database as a popupimageentity row that carries the app id.
 */
package com.velrovan.hebrewenglishbible.view.home

import com.velrovan.hebrewenglishbible.Entity.roomEntity.popupimageentity
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.data.AppDatabase
import com.velrovan.hebrewenglishbible.view.checkForInternet
import com.velrovan.hebrewenglishbible.view.contentServerGet
import com.velrovan.hebrewenglishbible.view.utils
import org.json.JSONArray
import kotlin.concurrent.thread

/**
 * Fetches, once per start and only when online, the popup image list of the stored app id from the
 * content server into the database.
 */
fun workWithImageDownload(mainActivity: MainActivity) {
    val appId = utils.sharedHelper.getString(mainActivity, utils.POPUP_IMAGE_APPID)
    // Returns early if a request was already made on this activity instance, if no app id is
    // stored, or if the device is offline. The flag is set before the thread starts, so a second
    // call during the download does nothing.
    if (mainActivity.popupImagesRequested || appId.isNullOrEmpty() || !checkForInternet(mainActivity)) return
    mainActivity.popupImagesRequested = true
    val dao = AppDatabase.get(mainActivity).popupImageDao()
    thread {
        // A null body ends the thread without touching the database.
        val body = contentServerGet(mainActivity, "popupimages/$appId") ?: return@thread
        val list = JSONArray(body)
        dao.insertAll((0 until list.length()).map { i ->
            val o = list.getJSONObject(i)
            // id and image are required, and getInt or getString throws if either is absent. title
            // and created are read through optString. The last field is always false.
            popupimageentity(o.getInt("id"), o.getString("image"), appId, o.optString("title"), o.optString("created"), false)
        })
    }
}
