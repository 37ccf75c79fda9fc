@file:OptIn(ComposeCompilerApi::class)

package com.velrovan.hebrewenglishbible.view.bible_story

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import com.velrovan.hebrewenglishbible.getNonScaledSp
import com.velrovan.hebrewenglishbible.view.utils

/**
 * Wraps composable functions in [ComposableLambda] so they can be stored in
 * properties and reused without being re-created on each recomposition.
 */
object `ComposableSingletons$SearchKt` {

    internal var searchLabel: (Composer, Int) -> Unit =
        composableLambdaInstance(
            320010404,
            false,
            @Composable {
                // The font size comes from utils.rateus_content through getNonScaledSp, so
                // changing that shared value also resizes any other text that reads it. The colour
                // stays black regardless of theme.
                Text(
                    text = "Search",
                    color = Color.Black,
                    fontSize = utils.rateus_content.getNonScaledSp()
                )
            }) as (Composer, Int) -> Unit
}
