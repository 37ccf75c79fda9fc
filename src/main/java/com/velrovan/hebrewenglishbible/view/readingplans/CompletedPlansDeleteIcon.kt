/*
 * Draws the trash-can drawable as a small, fixed-size, tinted icon for completed reading plans. It
 * takes no parameters and handles no clicks, so any click handling must come from the caller.
 */
package com.velrovan.hebrewenglishbible.view.readingplans

import android.graphics.Color.parseColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.hebrewenglishbible.R

@Composable
    fun CompletedPlansDeleteIcon(
    )
    {
            // FillBounds stretches the drawable to the 18dp square, ignoring its aspect ratio.
            // parseColor turns the six-digit hex string into an opaque ARGB int, which the tint
            // then applies to every drawn pixel.
            Image(
                painter = painterResource(id = R.drawable.ic_baseline_delete_24),
                contentDescription = "",
                modifier = Modifier.size(18.dp),contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(Color(parseColor("#fc9797")))
            )
    }
