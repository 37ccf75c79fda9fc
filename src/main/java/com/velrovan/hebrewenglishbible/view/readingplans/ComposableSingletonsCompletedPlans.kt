/*
 * Each field is created once on first access of the object and is then shared by every caller.
 * Both icons are tinted white and have no content description.
 */
package com.velrovan.hebrewenglishbible.view.readingplans

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velrovan.hebrewenglishbible.view.utils

// Shared composable lambdas used by the completed plans screen.
internal object `ComposableSingletons$CompletedPlansKt` {

    /**
     * This is the same arrow as the active plan screen's backIcon, scaled to utils.iconfortopbar
     * in dp.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = androidx.compose.ui.graphics.Color.White
        )
    }

    /**
     * With no modifier, the Material default icon size applies.
     */
    internal val searchIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = null,
            tint = androidx.compose.ui.graphics.Color.White
        )
    }
}
