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
object `ComposableSingletons$Markasread_listKt` {

    internal var shareIcon: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -238564564,
            false,
            @Composable {
                // Same share icon as the details screen's shareIcon, but held in a separate object,
                // so editing one does not change the other.
                Icon(
                    painter = painterResource(R.drawable.share),
                    contentDescription = ""
                )
            }) as (Composer, Int) -> Unit
}
