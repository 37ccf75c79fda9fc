package com.velrovan.hebrewenglishbible.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.hebrewenglishbible.Entity.roomEntity.popupimageentity
import com.velrovan.hebrewenglishbible.data.AppDatabase

/** The popup images kept in the database, for the popups of PopupImageController.kt. */
class popupimageEntity_viewmodel(application: Application) : AndroidViewModel(application) {
    private val dao = AppDatabase.get(application).popupImageDao()

    fun checkIfTheImageIsHere(): Boolean = dao.count() > 0

    /** The images already shown (true) or not shown yet (false). */
    fun getNonLoadedANDLoadedImage(loaded: Boolean): List<popupimageentity> = dao.byLoaded(loaded)

    fun updateLoadedImage(loaded: Boolean, id: Int) = dao.setLoaded(loaded, id)
}
