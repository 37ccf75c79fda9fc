/*
 * Shows a drawable chosen by the caller through its resource id, callable as LogoImage(id).
 */
package com.velrovan.hebrewenglishbible.view.loginscreen

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

internal object LogoImage {
    @Composable
    operator fun invoke(logoImage: Int){
        // FillBounds stretches the image to its bounds without keeping its aspect ratio, and the
        // id must name a drawable resource.
        Image(
            painter = painterResource(id = logoImage),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
    }
}
