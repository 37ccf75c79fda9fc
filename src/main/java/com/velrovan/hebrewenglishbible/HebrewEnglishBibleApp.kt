package com.velrovan.hebrewenglishbible

import android.app.Application
import com.velrovan.hebrewenglishbible.data.di.AppComponent

/** The application: it owns the app's component, which holds the database and injects the receivers. */
class HebrewEnglishBibleApp : Application() {
    val component by lazy { AppComponent(this) }
}
