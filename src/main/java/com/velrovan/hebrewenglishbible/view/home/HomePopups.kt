/*
 * Shows the home's two dialogs, each driven by a mutable state flag on the activity's
 * homeViewmodelObj. A composable renders nothing while its flag is false, and every button and
 * every dismissal sets the flag back to false. Both dialogs fill their body with an image
 * composable fed by the popup view model that popupViewModel returns.
 */
package com.velrovan.hebrewenglishbible.view.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.imagechangeforAlert
import com.velrovan.hebrewenglishbible.imagechangeforAlertJesus
import com.velrovan.hebrewenglishbible.viewModel.popupimageEntity_viewmodel

/**
 * A ViewModelProvider scoped to the activity returns the same popupimageEntity_viewmodel instance
 * on each call, so both dialogs share one view model.
 */
fun popupViewModel(mainActivity: MainActivity): popupimageEntity_viewmodel =
    ViewModelProvider(mainActivity).get(popupimageEntity_viewmodel::class.java)

/** Asked on the home's back press: Yes leaves the app. */
@Composable
fun ExitAlert(mainActivity: MainActivity) {
    val exitAlert = mainActivity.homeViewmodelObj.exitAlert
    // Reading value here subscribes this composable, so setting the flag to true elsewhere brings
    // the dialog up on the next recomposition.
    if (!exitAlert.value) return
    AlertDialog(
        onDismissRequest = { exitAlert.value = false },
        title = { Text("Do you want to exit the app?") },
        text = { imagechangeforAlert(Modifier.fillMaxWidth().height(200.dp), mainActivity, popupViewModel(mainActivity)) },
        confirmButton = { TextButton(onClick = { exitAlert.value = false; mainActivity.finish() }) { Text("Yes") } },
        dismissButton = { TextButton(onClick = { exitAlert.value = false }) { Text("No") } }
    )
}

/** The popup the home shows when it opens after the splash, until its button closes it. */
@Composable
fun HomePopup(mainActivity: MainActivity) {
    val popup = mainActivity.homeViewmodelObj.popupAfterSplash
    if (!popup.value) return
    // This dialog has a single button, so it closes only through Close or dismissal.
    AlertDialog(
        onDismissRequest = { popup.value = false },
        text = { imagechangeforAlertJesus(Modifier.fillMaxWidth().height(300.dp), mainActivity, popupViewModel(mainActivity)) },
        confirmButton = { TextButton(onClick = { popup.value = false }) { Text("Close") } }
    )
}
