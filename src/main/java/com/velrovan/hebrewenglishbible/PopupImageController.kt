/*
 * Renders a popup image in Compose, choosing between the bundled popup_backupimage drawable and a
 * remote image whose records come from popupimageEntity_viewmodel. Every composable here follows
 * the same path: it calls workWithImageDownload, reads POPUP_IMAGE_APPID from utils.sharedHelper,
 * asks the view model whether any image is stored, and then builds an offline and an online pool
 * from its true-flag and false-flag lists. One entry is drawn at random and remembered. Coil's
 * SubcomposeAsyncImage then loads it, and the entry is marked through updateLoadedImage once the
 * painter leaves the Loading and Error states. The shared adchanger flag, when true, leaves the
 * remote image and several of the fallback drawables out of the slot. The composables differ in
 * how they get the view model and modifier, in sizes and content scales, and in which fallbacks
 * ignore adchanger.
 */
package com.velrovan.hebrewenglishbible

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.hebrewenglishbible.Entity.roomEntity.popupimageentity
import com.velrovan.hebrewenglishbible.view.checkForInternet
import com.velrovan.hebrewenglishbible.view.home.adchanger
import com.velrovan.hebrewenglishbible.view.home.workWithImageDownload
import com.velrovan.hebrewenglishbible.view.utils
import com.velrovan.hebrewenglishbible.viewModel.popupimageEntity_viewmodel

/**
 * Fills one image slot sized by the caller's modifier. The remote image gets that modifier plus 5
 * dp side padding, and the loading and error fallbacks get it unchanged. For example, a caller
 * width of 300 dp leaves 290 dp for the remote image, because the padding is applied inside the
 * caller's size.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun imagechangeforAlert(
    modifier: Modifier,
    mainActivity: MainActivity,
    popupImageViewmodelObj: popupimageEntity_viewmodel
) {
    // Called on every composition, before any of the checks below, so each recomposition of this
    // slot calls it again.
    workWithImageDownload(mainActivity)

    // A missing and an empty POPUP_IMAGE_APPID both fail this test. The safe call yields null, and
    // null == true is false. That case falls through to the drawable-only branch at the end.
    if (utils.sharedHelper.getString(
            mainActivity,
            utils.POPUP_IMAGE_APPID
        )?.isNotEmpty() == true
    ) {
        // When the view model reports no stored image, the remote path is skipped. Only the
        // drawable can appear, and no record is marked.
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            // With adchanger.value true, this branch draws nothing at all.
            if (!adchanger.value)
                Image(
                    painter = painterResource(R.drawable.popup_backupimage), contentDescription = "",
                    modifier = modifier,
                )
        } else {
            // This is the list for the true flag, the same flag value that updateLoadedImage
            // passes below after a successful display. A null result counts as empty in every
            // check that follows.
            val loadedImages =
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            // If the true-flag list has entries, the offline pool is that list. Otherwise it is a
            // one-item list holding the id -1 placeholder, so random() below never runs on an
            // empty list, which would throw NoSuchElementException.
            val offlineImages = if (loadedImages?.isNotEmpty() == true)
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(true) else listOf(
                popupimageentity(-1, "", "", "", "", false)
            )
            // This is the list for the false flag, which the online pool prefers.
            val notLoadedImages =
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
            // Example: 3 false-flag and 2 true-flag records give a pick among the 3, 0 and 2 give
            // a pick among the 2, and 0 and 0 (or two nulls) give the placeholder.
            val onlineImages =
                if (notLoadedImages?.isNotEmpty() == true) popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                    false
                )
                else {
                    // Reached only when the false-flag list is null or empty. It tests the
                    // true-flag list with a fresh call and returns the result of another call.
                    if (popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)?.isNotEmpty() == true) popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                        true
                    ) else listOf(
                        popupimageentity(-1, "", "", "", "", false)
                    )
                }

            // Online picks from onlineImages, offline from offlineImages. Calling shuffled() before
            // random() still leaves each entry equally likely. The pick is remembered, so a
            // recomposition keeps the entry on screen and starts no new load.
            val dataFinal = remember {
                // checkForInternet runs only inside remember, so connectivity is read once, when
                // this slot first enters composition. Later network changes, or changes to the
                // lists above, leave the pick as it is.
                if (checkForInternet(mainActivity)) onlineImages.random() else offlineImages.shuffled().random()
            }
            // With adchanger.value true, the remote image is not composed, so no load starts and
            // nothing is marked.
            if (!adchanger.value) {
                // The subcomposing variant exposes painter.state inside content. The when below
                // uses it to swap in the bundled drawable while loading or after an error.
                SubcomposeAsyncImage(
                    model = dataFinal.image, contentDescription = "",
                    modifier = modifier.padding(start = 5.dp, end = 5.dp),
                    contentScale = ContentScale.Fit,
                    content = {
                        when (painter.state) {
                            is AsyncImagePainter.State.Loading -> Image(
                                painter = painterResource(R.drawable.popup_backupimage),
                                contentDescription = "",
                                modifier = modifier
                            )

                            is AsyncImagePainter.State.Error -> Image(
                                painter = painterResource(R.drawable.popup_backupimage),
                                contentDescription = "",
                                modifier = modifier
                            )

                            else -> {
                                // The else branch covers AsyncImagePainter's Success and Empty
                                // states. The id -1 placeholder is never marked as loaded. The
                                // effect marks the entry once, not on every recomposition.
                                if (dataFinal.id != -1) LaunchedEffect(dataFinal.id) {
                                    // Runs in the effect's coroutine, keyed on the remembered id,
                                    // and passes true with that id to the view model.
                                    popupImageViewmodelObj.updateLoadedImage(true, dataFinal.id)
                                }
                                // Draws the loaded remote image with the padded modifier and
                                // ContentScale.Fit given to SubcomposeAsyncImage above.
                                SubcomposeAsyncImageContent()
                            }
                        }
                    },
                )
            }
        }
    } else {
        // No app id and no connection: the drawable is shown whatever adchanger.value holds.
        if (!checkForInternet(mainActivity))
            Image(
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = modifier
            )
        else {
            // No app id but online: the drawable shows only while adchanger.value is false.
            if (!adchanger.value)
                Image(
                    painter = painterResource(R.drawable.popup_backupimage),
                    contentDescription = "",
                    modifier = modifier,
                )
        }
    }
}

/**
 * Same selection as imagechangeforAlert. Here the loading and error fallbacks chain a 300 by 300
 * dp size after the caller's modifier, so a height or width the caller already set takes
 * precedence over the 300 dp.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun imagechangeforAlertJesus(
    modifier: Modifier,
    mainActivity: MainActivity,
    popupImageViewmodelObj: popupimageEntity_viewmodel
) {
    // Called on every composition of this slot, ahead of the app id check.
    workWithImageDownload(mainActivity)

    // Null and empty app ids both go to the drawable-only else branch.
    if (utils.sharedHelper.getString(
            mainActivity,
            utils.POPUP_IMAGE_APPID
        )?.isNotEmpty() == true
    ) {
        // With no stored image, only the drawable can appear, and it depends on adchanger.value.
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            if (!adchanger.value)
                Image(
                    painter = painterResource(R.drawable.popup_backupimage), contentDescription = "",
                    modifier = modifier,
                )
        } else {
            // A null result is treated the same as an empty list by the checks below.
            val loadedImages =
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            // The placeholder entry keeps the offline pool from ever being empty, so random()
            // cannot throw.
            val offlineImages = if (loadedImages?.isNotEmpty() == true)
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(true) else listOf(
                popupimageentity(-1, "", "", "", "", false)
            )
            val notLoadedImages =
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
            // The order of preference is false-flag records, then true-flag records, then the
            // placeholder.
            val onlineImages =
                if (notLoadedImages?.isNotEmpty() == true) popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                    false
                )
                else {
                    if (popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)?.isNotEmpty() == true) popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                        true
                    ) else listOf(
                        popupimageentity(-1, "", "", "", "", false)
                    )
                }

            // One pick, remembered across recompositions.
            val dataFinal = remember {
                // Offline, the pick is drawn from the offline pool built at 148. Online, it is
                // drawn from the online pool built at 154.
                if (checkForInternet(mainActivity)) onlineImages.random() else offlineImages.shuffled().random()
            }
            // A true adchanger.value composes nothing here, so no load starts.
            if (!adchanger.value) {
                SubcomposeAsyncImage(
                    model = dataFinal.image, contentDescription = "",
                    modifier = modifier.padding(start = 5.dp, end = 5.dp),
                    contentScale = ContentScale.Fit,
                    content = {
                        when (painter.state) {
                            is AsyncImagePainter.State.Loading -> Image(
                                painter = painterResource(R.drawable.popup_backupimage),
                                contentDescription = "",
                                modifier = modifier
                                    .height(300.dp)
                                    .width(300.dp)
                            )

                            is AsyncImagePainter.State.Error -> Image(
                                painter = painterResource(R.drawable.popup_backupimage),
                                contentDescription = "",
                                modifier = modifier
                                    .height(300.dp)
                                    .width(300.dp)
                            )

                            else -> {
                                // The placeholder is skipped; the entry is marked once.
                                if (dataFinal.id != -1) LaunchedEffect(dataFinal.id) {
                                    // The call is skipped for the id -1 placeholder by the
                                    // condition above it.
                                    popupImageViewmodelObj.updateLoadedImage(true, dataFinal.id)
                                }
                                // Shown only in the branch that is neither Loading nor Error,
                                // using the caller's modifier with 5 dp side padding.
                                SubcomposeAsyncImageContent()
                            }
                        }
                    },
                )
            }
        }
    } else {
        // Offline without an app id, the fallback is drawn even when adchanger.value is true.
        if (!checkForInternet(mainActivity))
            Image(
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = modifier
            )
        else {
            // Online without an app id, the fallback depends on adchanger.value.
            if (!adchanger.value)
                Image(
                    painter = painterResource(R.drawable.popup_backupimage),
                    contentDescription = "",
                    modifier = modifier,
                )
        }
    }
}

/**
 * Parameters come in a different order from the other slots here: the view model comes before
 * mainActivity, so positional callers must follow that order. The loading fallback here uses
 * ContentScale.Fit, and the error fallback uses Image's default scale.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun imagechangeforAlertBookmark(
    modifier: Modifier,
    popupImageViewmodelObj: popupimageEntity_viewmodel,
    mainActivity: MainActivity
) {
    // Called on each composition, as in the other slots.
    workWithImageDownload(mainActivity)
    // A null or empty POPUP_IMAGE_APPID sends control to the final else branch.
    if (utils.sharedHelper.getString(
            mainActivity,
            utils.POPUP_IMAGE_APPID
        )?.isNotEmpty() == true
    ) {
        // With no stored image, the drawable appears only while adchanger.value is false.
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            if (!adchanger.value)
                Image(
                    painter = painterResource(R.drawable.popup_backupimage), contentDescription = "",
                    modifier = modifier,
                )
        } else {
            // This true-flag list feeds the offline pool. A null value counts as empty.
            val loadedImages =
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            // Falls back to a list with the id -1 placeholder, so the offline pick always has one
            // candidate.
            val offlineImages = if (loadedImages?.isNotEmpty() == true)
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(true) else listOf(
                popupimageentity(-1, "", "", "", "", false)
            )
            // The false-flag list is tried first for the online pick.
            val notLoadedImages =
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
            // With 4 false-flag records, the online pick is among those 4 whatever the true-flag
            // list holds.
            val onlineImages =
                if (notLoadedImages?.isNotEmpty() == true) popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                    false
                )
                else {
                    // Used only when no false-flag record exists. It falls back to the true-flag
                    // records, and then to the placeholder.
                    if (popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)?.isNotEmpty() == true) popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                        true
                    ) else listOf(
                        popupimageentity(-1, "", "", "", "", false)
                    )
                }

            // remember has no keys, so this pick, and the connectivity it was based on, last as
            // long as this slot stays in composition.
            val dataFinal = remember {
                // shuffled() copies the list before random() draws from it, so each offline entry
                // is still equally likely.
                if (checkForInternet(mainActivity)) onlineImages.random() else offlineImages.shuffled().random()
            }
            // The remote image is left out entirely while adchanger.value is true.
            if (!adchanger.value) {
                // The outer image keeps the caller's modifier with 5 dp padding on both sides.
                SubcomposeAsyncImage(
                    model = dataFinal.image, contentDescription = "",
                    modifier = modifier.padding(start = 5.dp, end = 5.dp),
                    contentScale = ContentScale.Fit,
                    content = {
                        when (painter.state) {
                            is AsyncImagePainter.State.Loading -> Image(
                                painter = painterResource(R.drawable.popup_backupimage),
                                contentDescription = "",
                                modifier = modifier
                                    .height(300.dp)
                                    .width(300.dp),
                                contentScale = ContentScale.Fit
                            )

                            is AsyncImagePainter.State.Error -> Image(
                                painter = painterResource(R.drawable.popup_backupimage),
                                contentDescription = "",
                                modifier = modifier
                                    .height(300.dp)
                                    .width(300.dp)
                            )

                            else -> {
                                // The placeholder is never marked as loaded; the entry is marked
                                // once.
                                if (dataFinal.id != -1) LaunchedEffect(dataFinal.id) {
                                    // Runs only for a real record, once the painter has reached a
                                    // state other than Loading or Error.
                                    popupImageViewmodelObj.updateLoadedImage(true, dataFinal.id)
                                }
                                // Renders the painter's result inside the padded modifier.
                                SubcomposeAsyncImageContent()
                            }
                        }
                    },
                )
            }
        }
    } else {
        // Without a connection the drawable is drawn unconditionally.
        if (!checkForInternet(mainActivity))
            Image(
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = modifier,
            )
        else {
            // With a connection the drawable is hidden while adchanger.value is true.
            if (!adchanger.value)
                Image(
                    painter = painterResource(R.drawable.popup_backupimage),
                    contentDescription = "",
                    modifier = modifier,
                )
        }
    }
}

/**
 * Same flow as imagechangeforAlertJesus, except that the no-stored-image drawable here is drawn
 * with ContentScale.Fit.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun imagechangeforAlertDailyverse(
    modifier: Modifier,
    mainActivity: MainActivity,
    popupImageViewmodelObj: popupimageEntity_viewmodel
) {
    // Invoked on every composition, before the app id check.
    workWithImageDownload(mainActivity)

    // Null or empty app id: only the bundled drawable can appear.
    if (utils.sharedHelper.getString(
            mainActivity,
            utils.POPUP_IMAGE_APPID
        )?.isNotEmpty() == true
    ) {
        // No stored image: the drawable is drawn with Fit scale, unless adchanger.value is true.
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            if (!adchanger.value)
                Image(
                    painter = painterResource(R.drawable.popup_backupimage), contentDescription = "",
                    modifier = modifier,
                    contentScale = ContentScale.Fit
                )
        } else {
            // The true-flag records, reused as the second choice of the online pool.
            val loadedImages =
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            // With 0 true-flag records, the offline pool is just the placeholder with id -1.
            val offlineImages = if (loadedImages?.isNotEmpty() == true)
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(true) else listOf(
                popupimageentity(-1, "", "", "", "", false)
            )
            val notLoadedImages =
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
            // Both pools always hold at least one entry, so the remembered random() below is
            // always given something to draw from.
            val onlineImages =
                if (notLoadedImages?.isNotEmpty() == true) popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                    false
                )
                else {
                    // Fresh calls to the view model decide this fallback, rather than
                    // loadedImages.
                    if (popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)?.isNotEmpty() == true) popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                        true
                    ) else listOf(
                        popupimageentity(-1, "", "", "", "", false)
                    )
                }

            // The pick is made once and kept across recompositions.
            val dataFinal = remember {
                // Whether the online or the offline pool is used is decided by a single
                // checkForInternet call.
                if (checkForInternet(mainActivity)) onlineImages.random() else offlineImages.shuffled().random()
            }
            // The remote load and the marking below happen only while adchanger.value is false.
            if (!adchanger.value) {
                SubcomposeAsyncImage(
                    model = dataFinal.image, contentDescription = "",
                    modifier = modifier.padding(start = 5.dp, end = 5.dp),
                    contentScale = ContentScale.Fit,
                    content = {
                        when (painter.state) {
                            is AsyncImagePainter.State.Loading -> Image(
                                painter = painterResource(R.drawable.popup_backupimage),
                                contentDescription = "",
                                modifier = modifier
                                    .height(300.dp)
                                    .width(300.dp),
                            )

                            is AsyncImagePainter.State.Error -> Image(
                                painter = painterResource(R.drawable.popup_backupimage),
                                contentDescription = "",
                                modifier = modifier
                                    .height(300.dp)
                                    .width(300.dp)
                            )

                            else -> {
                                // The placeholder is never marked as loaded; the entry is marked
                                // once.
                                if (dataFinal.id != -1) LaunchedEffect(dataFinal.id) {
                                    // The placeholder id -1 never reaches updateLoadedImage.
                                    popupImageViewmodelObj.updateLoadedImage(true, dataFinal.id)
                                }
                                // Draws the remote image once loading has finished without error.
                                SubcomposeAsyncImageContent()
                            }
                        }
                    },
                )
            }
        }
    } else {
        // This branch is independent of adchanger.value.
        if (!checkForInternet(mainActivity))
            Image(
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = modifier
            )
        else {
            // This branch is dependent on adchanger.value.
            if (!adchanger.value)
                Image(
                    painter = painterResource(R.drawable.popup_backupimage),
                    contentDescription = "",
                    modifier = modifier,
                )
        }
    }
}

/**
 * Unlike the other slots, this one takes no modifier or view model. It fetches the view model from
 * ViewModelProvider with the activity as owner, so it gets the same instance as any other lookup
 * of that class for that activity. All modifiers here start from a plain Modifier.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun menuScreenHomePopupVerse(mainActivity: MainActivity) {
    // Runs on every composition. ViewModelProvider returns the stored instance for this activity
    // and class rather than creating a new one each time.
    val popupImageViewmodelObj = ViewModelProvider(mainActivity).get(popupimageEntity_viewmodel::class.java)
    // Called on each composition, after the view model is obtained.
    workWithImageDownload(mainActivity)
    // A null or empty app id skips the view model's lists entirely.
    if (utils.sharedHelper.getString(
            mainActivity,
            utils.POPUP_IMAGE_APPID
        )?.isNotEmpty() == true
    ) {
        // No stored image: the drawable is drawn with FillBounds scale, and adchanger.value is not
        // consulted here.
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
                Image(
                    painter = painterResource(R.drawable.popup_backupimage), contentDescription = "",
                    modifier = Modifier,
                    contentScale = ContentScale.FillBounds,
                )
        } else {
            // This true-flag list backs the offline pool, and it backs the online pool when no
            // false-flag record exists.
            val loadedImages =
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            // The offline pool is never empty: an empty or null list becomes the placeholder.
            val offlineImages = if (loadedImages?.isNotEmpty() == true)
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(true) else listOf(
                popupimageentity(-1, "", "", "", "", false)
            )
            // False-flag records come first online.
            val notLoadedImages =
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
            // Example: with no false-flag records and 1 true-flag record, the online pick is that
            // single record.
            val onlineImages =
                if (notLoadedImages?.isNotEmpty() == true) popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                    false
                )
                else {
                    // Fresh view model calls decide this fallback.
                    if (popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)?.isNotEmpty() == true) popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                        true
                    ) else listOf(
                        popupimageentity(-1, "", "", "", "", false)
                    )
                }

            // remember has no keys, so the pick is fixed while this slot stays in composition.
            val dataFinal = remember {
                if (checkForInternet(mainActivity)) onlineImages.random() else offlineImages.shuffled().random()
            }
            // Nothing remote is composed while adchanger.value is true.
            if (!adchanger.value) {
                // The remote image has no fixed size here, only 5 dp side padding. Its fallbacks
                // are fixed at 300 by 300 dp.
                SubcomposeAsyncImage(
                    model = dataFinal.image, contentDescription = "",
                    modifier = Modifier.padding(start = 5.dp, end = 5.dp),
                    contentScale = ContentScale.Fit,
                    content = {
                        when (painter.state) {
                            is AsyncImagePainter.State.Loading -> Image(
                                painter = painterResource(R.drawable.popup_backupimage),
                                contentDescription = "",
                                modifier = Modifier
                                    .height(300.dp)
                                    .width(300.dp),
                                contentScale = ContentScale.Fit
                            )

                            is AsyncImagePainter.State.Error -> Image(
                                painter = painterResource(R.drawable.popup_backupimage),
                                contentDescription = "",
                                modifier = Modifier
                                    .height(300.dp)
                                    .width(300.dp)
                            )

                            else -> {
                                // The placeholder is never marked as loaded; the entry is marked
                                // once.
                                if (dataFinal.id != -1) LaunchedEffect(dataFinal.id) {
                                    // Marks the shown record once per entry into this branch,
                                    // keyed on its id.
                                    popupImageViewmodelObj.updateLoadedImage(true, dataFinal.id)
                                }
                                // Renders the remote result within the padded plain modifier.
                                SubcomposeAsyncImageContent()
                            }
                        }
                    },
                )
            }
        }
    } else {
        // Offline with no app id: the drawable is drawn unconditionally.
        if (!checkForInternet(mainActivity))
            Image(
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = Modifier,
            )
        else {
            // Online with no app id: the drawable is drawn only while adchanger.value is false.
            if (!adchanger.value)
                Image(
                    painter = painterResource(R.drawable.popup_backupimage),
                    contentDescription = "",
                    modifier = Modifier,
                )
        }
    }
}

/**
 * Takes no modifier. The remote image is fixed at 360 by 360 dp with FillBounds scale, and its
 * fallbacks are fixed at 300 by 300 dp. The no-stored-image drawable ignores adchanger.value.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun readingplanOneDayCompleted(
    mainActivity: MainActivity,
    popupImageViewmodelObj: popupimageEntity_viewmodel
) {
    // Called on each composition, before the app id check.
    workWithImageDownload(mainActivity)
    // A null or empty app id sends control to the final else branch.
    if (utils.sharedHelper.getString(
            mainActivity,
            utils.POPUP_IMAGE_APPID
        )?.isNotEmpty() == true
    ) {
        // With no stored image, the drawable is drawn with Fit scale whether or not
        // adchanger.value is true.
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            Image(
                painter = painterResource(R.drawable.popup_backupimage), contentDescription = "",
                modifier = Modifier,
                contentScale = ContentScale.Fit
            )
        } else {
            // The true-flag list feeds the offline pool below, and is null-safe through the ==
            // true checks.
            val loadedImages =
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            // An empty true-flag list leaves only the id -1 placeholder to pick offline.
            val offlineImages = if (loadedImages?.isNotEmpty() == true)
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(true) else listOf(
                popupimageentity(-1, "", "", "", "", false)
            )
            // False-flag records are preferred when online.
            val notLoadedImages =
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
            // Example: 2 false-flag and 5 true-flag records give an online pick among the 2.
            val onlineImages =
                if (notLoadedImages?.isNotEmpty() == true) popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                    false
                )
                else {
                    // Consulted only when the false-flag list is null or empty.
                    if (popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)?.isNotEmpty() == true) popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                        true
                    ) else listOf(
                        popupimageentity(-1, "", "", "", "", false)
                    )
                }

            // This choice between the two pools happens once per entry into composition.
            val dataFinal = remember {
                if (checkForInternet(mainActivity)) onlineImages.random() else offlineImages.shuffled().random()
            }
            // While adchanger.value is true the remote image is skipped, so the record is not
            // marked.
            if (!adchanger.value) {
                // The padding comes after the fixed size, so it sits inside the 360 dp box.
                // FillBounds then stretches the image over 350 dp by 360 dp.
                SubcomposeAsyncImage(
                    model = dataFinal.image,
                    contentDescription = "",
                    modifier = Modifier
                        .height(360.dp)
                        .width(360.dp)
                        .padding(start = 5.dp, end = 5.dp),
                    contentScale = ContentScale.FillBounds,
                    content = {
                        when (painter.state) {
                            is AsyncImagePainter.State.Loading -> Image(
                                painter = painterResource(R.drawable.popup_backupimage),
                                contentDescription = "",
                                modifier = Modifier
                                    .height(300.dp)
                                    .width(300.dp),
                                contentScale = ContentScale.Fit
                            )

                            is AsyncImagePainter.State.Error -> Image(
                                painter = painterResource(R.drawable.popup_backupimage),
                                contentDescription = "",
                                modifier = Modifier
                                    .height(300.dp)
                                    .width(300.dp)
                            )

                            else -> {
                                // The placeholder is never marked as loaded; the entry is marked
                                // once.
                                if (dataFinal.id != -1) LaunchedEffect(dataFinal.id) {
                                    // Only a real record, never the id -1 placeholder, is passed
                                    // to updateLoadedImage.
                                    popupImageViewmodelObj.updateLoadedImage(true, dataFinal.id)
                                }
                                // Draws the remote result inside the 360 dp padded box.
                                SubcomposeAsyncImageContent()
                            }
                        }
                    },
                )
            }
        }
    } else {
        // No app id and no connection: the drawable is drawn regardless of adchanger.value.
        if (!checkForInternet(mainActivity))
            Image(
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = Modifier,
            )
        else {
            // No app id but online: the drawable is drawn only when adchanger.value is false.
            if (!adchanger.value)
                Image(
                    painter = painterResource(R.drawable.popup_backupimage),
                    contentDescription = "",
                    modifier = Modifier,
                )
        }
    }
}

/**
 * Uses the caller's modifier like imagechangeforAlert. Its no-stored-image drawable is always
 * drawn with Fit scale, and adchanger.value is not consulted there.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun dailyversePopupImage(
    mainActivity: MainActivity,
    modifier: Modifier,
    popupImageViewmodelObj: popupimageEntity_viewmodel
) {
    // Called on each composition, before the app id check.
    workWithImageDownload(mainActivity)
    // A null or empty app id falls to the final else branch.
    if (utils.sharedHelper.getString(
            mainActivity,
            utils.POPUP_IMAGE_APPID
        )?.isNotEmpty() == true
    ) {
        // With no stored image, the drawable is drawn even when adchanger.value is true.
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            Image(
                painter = painterResource(R.drawable.popup_backupimage), contentDescription = "",
                modifier = modifier,
                contentScale = ContentScale.Fit
            )
        } else {
            // A null true-flag list is handled by the == true comparisons below.
            val loadedImages =
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            // The offline pool holds the true-flag records, or just the placeholder.
            val offlineImages = if (loadedImages?.isNotEmpty() == true)
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(true) else listOf(
                popupimageentity(-1, "", "", "", "", false)
            )
            // The online pool looks at false-flag records first.
            val notLoadedImages =
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
            // The placeholder entry is chosen only if both lists are null or empty.
            val onlineImages =
                if (notLoadedImages?.isNotEmpty() == true) popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                    false
                )
                else {
                    // A fresh call is used here instead of loadedImages.
                    if (popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)?.isNotEmpty() == true) popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                        true
                    ) else listOf(
                        popupimageentity(-1, "", "", "", "", false)
                    )
                }

            // The pick is remembered, and the connectivity it was based on is read once.
            val dataFinal = remember {
                if (checkForInternet(mainActivity)) onlineImages.random() else offlineImages.shuffled().random()
            }
            // A true adchanger.value suppresses the remote image and the marking.
            if (!adchanger.value) {
                // The loading and error fallbacks chain 300 dp sizes after the caller's modifier,
                // so a size set by the caller takes precedence.
                SubcomposeAsyncImage(
                    model = dataFinal.image, contentDescription = "",
                    modifier = modifier.padding(start = 5.dp, end = 5.dp),
                    contentScale = ContentScale.Fit,
                    content = {
                        when (painter.state) {
                            is AsyncImagePainter.State.Loading -> Image(
                                painter = painterResource(R.drawable.popup_backupimage),
                                contentDescription = "",
                                modifier = modifier
                                    .height(300.dp)
                                    .width(300.dp),
                                contentScale = ContentScale.Fit
                            )

                            is AsyncImagePainter.State.Error -> Image(
                                painter = painterResource(R.drawable.popup_backupimage),
                                contentDescription = "",
                                modifier = modifier
                                    .height(300.dp)
                                    .width(300.dp)
                            )

                            else -> {
                                // The placeholder is never marked as loaded; the entry is marked
                                // once.
                                if (dataFinal.id != -1) LaunchedEffect(dataFinal.id) {
                                    // Keyed on the remembered id, so the same record is not marked
                                    // again on each recomposition of this branch.
                                    popupImageViewmodelObj.updateLoadedImage(true, dataFinal.id)
                                }
                                // Renders the remote result within the caller's modifier and 5 dp
                                // padding.
                                SubcomposeAsyncImageContent()
                            }
                        }
                    },
                )
            }
        }
    } else {
        // Offline with no app id: the drawable ignores adchanger.value.
        if (!checkForInternet(mainActivity))
            Image(
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = modifier,
            )
        else {
            // Online with no app id: the drawable follows adchanger.value.
            if (!adchanger.value)
                Image(
                    painter = painterResource(R.drawable.popup_backupimage),
                    contentDescription = "",
                    modifier = modifier,
                )
        }
    }
}
