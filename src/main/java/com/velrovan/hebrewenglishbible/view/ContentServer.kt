/*
 * Network helpers: a connectivity check based on the active network, and a blocking HTTP call to
 * the content server. The server's base URL comes from settings, or from a string resource when no
 * setting is stored.
 */
package com.velrovan.hebrewenglishbible.view

import android.content.Context
import android.net.ConnectivityManager
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.R
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

fun checkForInternet(mainActivity: MainActivity): Boolean {
    val connectivityManager = mainActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network, activeNetworkInfo is null, which counts as offline.
    @Suppress("DEPRECATION")
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

/** Setting: the content server's base URL (default: R.string.content_server_url). */
const val CONTENT_SERVER_URL = "content_server_url"

/** GETs (or, with a body, POSTs the form-encoded body to) path on the content server; null when it can't be reached. */
fun contentServerGet(context: Context, path: String, postBody: String? = null): String? {
    val base = utils.sharedHelper.getString(context, CONTENT_SERVER_URL) ?: context.getString(R.string.content_server_url)
    return try {
        // Trailing slashes are trimmed from the base, so a base ending in "/" joined with "verses"
        // gets exactly one slash between them.
        val connection = URL(base.trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        // The body is written before responseCode is read, because reading the response is what
        // completes the request.
        if (postBody != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(postBody.toByteArray()) }
        }
        // Non-2xx answers give null, the same as failures. The call blocks for up to both
        // timeouts, so it must run off the main thread.
        if (connection.responseCode !in 200..299) null
        else connection.inputStream.bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        // MalformedURLException is an IOException, so a bad base URL also ends up here as null.
        null
    }
}
