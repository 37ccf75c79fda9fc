/*
 * Builds the fixed composable lambdas for the reading plan description screen: white back, search
 * and clear icons for its top bar, the add and edit notes labels read from string resources, and
 * cancel icons for the note dialogs. Each lambda is a private top-level property, and the object
 * below copies them into internal vals so module code reuses one instance per slot.
 */
package com.velrovan.hebrewenglishbible.view.readingplans

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velrovan.hebrewenglishbible.R
import com.velrovan.hebrewenglishbible.view.utils

private val planDescBackIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.baseline_chevron_left_24), null, tint = Color.White)
}
private var planDescAddNoteClearIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.cancel), null, tint = Color.White)
}
/**
 * This is the only icon here with an explicit size, taking utils.iconfortopbar as a dp count; the
 * rest keep Icon's default size.
 */
private var planDescSearchIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.search), null, Modifier.size(utils.iconfortopbar.dp), Color.White)
}
/**
 * Dismiss and the two note close icons pass no tint, so they take Icon's default tint from the
 * current content colour instead of white.
 */
private var planDescDismissIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.cancel), null)
}
private var planDescAddNotesText: @Composable () -> Unit = {
    Text(stringResource(R.string.add_notes))
}
private var planDescAddNoteCloseIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.cancel), null)
}
private var planDescEditNotesText: @Composable () -> Unit = {
    Text(stringResource(R.string.edit_notes))
}
private var planDescEditNoteCloseIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.cancel), null)
}
private var planDescEditNoteClearIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.cancel), null, tint = Color.White)
}

/**
 * The top-bar icons, note button texts and note dialog icons of readingplandesc.
 */
object `ComposableSingletons$ReadingplandescKt` {
    /**
     * Each val copies its lambda when the object is first used, so assigning a new lambda to one
     * of the private vars afterwards does not change what these vals return.
     */
    internal val backIcon: @Composable () -> Unit = planDescBackIcon
    internal val addNoteClearIcon: @Composable () -> Unit = planDescAddNoteClearIcon
    internal val searchIcon: @Composable () -> Unit = planDescSearchIcon
    internal val dismissIcon: @Composable () -> Unit = planDescDismissIcon
    internal val addNotesText: @Composable () -> Unit = planDescAddNotesText
    internal val addNoteCloseIcon: @Composable () -> Unit = planDescAddNoteCloseIcon
    internal val editNotesText: @Composable () -> Unit = planDescEditNotesText
    internal val editNoteCloseIcon: @Composable () -> Unit = planDescEditNoteCloseIcon
    internal val editNoteClearIcon: @Composable () -> Unit = planDescEditNoteClearIcon
}
