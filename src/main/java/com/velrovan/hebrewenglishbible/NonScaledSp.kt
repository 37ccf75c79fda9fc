package com.velrovan.hebrewenglishbible

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A text size in sp that ignores the system font scale, so fixed layouts keep their size. */
val Int.nonScaledSp: TextUnit
    @JvmName("toNonScaledSp") @Composable get() = (this / LocalDensity.current.fontScale).sp

@Composable
fun getNonScaledSp(size: Int): TextUnit = size.nonScaledSp

@JvmName("getNonScaledSpOf")
@Composable
fun Int.getNonScaledSp(): TextUnit = nonScaledSp
