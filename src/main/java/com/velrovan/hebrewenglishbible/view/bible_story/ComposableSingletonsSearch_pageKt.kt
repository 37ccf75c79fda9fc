@file:OptIn(ComposeCompilerApi::class)

package com.velrovan.hebrewenglishbible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.velrovan.hebrewenglishbible.R

/**
 * Wraps composable functions in [ComposableLambda] so they can be stored in
 * properties and reused without being re-created on each recomposition.
 */
object `ComposableSingletons$Search_pageKt` {

    internal var shareIcon: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -1564777498,
            false,
            @Composable {
                // Untinted, so the colour follows the surrounding content colour. The size is
                // Icon's default because no modifier is passed.
                Icon(
                    painter = painterResource(R.drawable.share),
                    contentDescription = ""
                )
            }) as (Composer, Int) -> Unit
}
