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

/**
 * Content description is null, so accessibility services treat this chevron as decorative.
 */
private val lambda1: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.baseline_chevron_left_24), null, tint = Color.White)
}
/**
 * Declared var, but the object below copies each reference once on first access, so reassigning a
 * var afterwards does not change what the object returns.
 */
private var lambda2: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.cancel), null, tint = Color.White)
}
private var lambda3: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.search), null, Modifier.size(utils.iconfortopbar.dp), Color.White)
}
/**
 * With no tint given, this icon follows the ambient LocalContentColor rather than a fixed white.
 */
private var lambda4: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.cancel), null)
}
private var lambda5: @Composable () -> Unit = {
    Text(stringResource(R.string.add_notes))
}
private var lambda6: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.cancel), null)
}
private var lambda7: @Composable () -> Unit = {
    Text(stringResource(R.string.edit_notes))
}
private var lambda8: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.cancel), null)
}
private var lambda9: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.cancel), null, tint = Color.White)
}

/**
 * Member names contain hyphens, so callers must write them in backticks exactly as shown.
 */
object `ComposableSingletons$ReadingplandescKt` {
    internal val `lambda-1`: @Composable () -> Unit = lambda1
    internal val `lambda-2`: @Composable () -> Unit = lambda2
    internal val `lambda-3`: @Composable () -> Unit = lambda3
    internal val `lambda-4`: @Composable () -> Unit = lambda4
    internal val `lambda-5`: @Composable () -> Unit = lambda5
    internal val `lambda-6`: @Composable () -> Unit = lambda6
    internal val `lambda-7`: @Composable () -> Unit = lambda7
    internal val `lambda-8`: @Composable () -> Unit = lambda8
    internal val `lambda-9`: @Composable () -> Unit = lambda9
}
