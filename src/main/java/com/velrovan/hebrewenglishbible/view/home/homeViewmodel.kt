package com.velrovan.hebrewenglishbible.view.home

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** The home's state: its popup after the splash and the exit alert. */
class homeViewmodel : ViewModel() {
    val popupAfterSplash = mutableStateOf(false)
    val exitAlert = mutableStateOf(false)
}

/** While true, the popups hide their images (no ad service is named, so nothing in the app sets it). */
val adchanger = mutableStateOf(false)
