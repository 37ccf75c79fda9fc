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
object `ComposableSingletons$DetailsScreenKt` {

    internal var shareIcon: (Composer, Int) -> Unit =
        composableLambdaInstance(
            1854366263,
            false,
            @Composable {
                // No tint is given, so the icon takes the current content colour from its
                // surroundings rather than the white used on the home screen icons.
                Icon(
                    painter = painterResource(R.drawable.share),
                    contentDescription = ""
                )
            }) as (Composer, Int) -> Unit
}
