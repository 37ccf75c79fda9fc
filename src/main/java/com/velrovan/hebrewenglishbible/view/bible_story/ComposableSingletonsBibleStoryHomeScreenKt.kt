@file:OptIn(ComposeCompilerApi::class)

package com.velrovan.hebrewenglishbible.view.bible_story

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.hebrewenglishbible.R
import com.velrovan.hebrewenglishbible.view.utils

/**
 * Wraps composable functions in [ComposableLambda] so they can be stored in
 * properties and reused without being re-created on each recomposition.
 */
object `ComposableSingletons$BibleStoryHomeScreenKt` {

    /**
     * Held in a var, so reassigning it changes what every reader of backIcon renders. The first
     * argument is the key Compose uses to identify this lambda's group.
     */
    internal var backIcon: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -866599791,
            false,
            @Composable {
                // A null contentDescription lets accessibility services skip this icon.
                Icon(
                    imageVector = Icons.Default.KeyboardArrowLeft,
                    contentDescription = null,
                    modifier = Modifier.size(utils.iconfortopbar.dp),
                    tint = Color.White
                )
            }) as (Composer, Int) -> Unit

    /**
     * Same icon and size as backIcon but transparent, so it takes up the same space while showing
     * nothing.
     */
    internal var transparentIcon: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -698641464,
            false,
            @Composable {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowLeft,
                    contentDescription = null,
                    modifier = Modifier.size(utils.iconfortopbar.dp),
                    tint = Color.Transparent
                )
            }) as (Composer, Int) -> Unit

    internal var searchIcon: (Composer, Int) -> Unit =
        composableLambdaInstance(
            443706121,
            false,
            @Composable {
                // No size modifier is passed, so this Icon uses its default size rather than
                // utils.iconfortopbar.
                Icon(
                    painter = painterResource(R.drawable.search),
                    contentDescription = null,
                    tint = Color.White
                )
            }) as (Composer, Int) -> Unit

    internal var libraryIcon: (Composer, Int) -> Unit =
        composableLambdaInstance(
            1586053706,
            false,
            @Composable {
                Icon(
                    painter = painterResource(R.drawable.ic_my_library),
                    contentDescription = null,
                    tint = Color.White
                )
            }) as (Composer, Int) -> Unit
}
