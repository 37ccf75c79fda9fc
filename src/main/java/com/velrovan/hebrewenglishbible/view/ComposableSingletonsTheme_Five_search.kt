/*
 * Supplies reusable composable pieces for a search UI, namely a hint text, clear and cancel icons,
 * a close button and a progress bar, each held once as a val on this object. The close button
 * writes searchOpen and word, which are declared outside this object.
 */
package com.velrovan.hebrewenglishbible.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import com.velrovan.hebrewenglishbible.R

public object ComposableSingletonsTheme_Five_search {
  /**
   * The hint color is a fixed ARGB value, not a theme color, so it stays the same under any theme.
   */
  internal val placeholder: @Composable () -> Unit = {
    Text(text = "search verse here",color = Color(0xFFAEBAC8))
  }
  /**
   * No tint is passed, so Icon falls back to its default tint taken from the current content
   * color.
   */
  internal val clearIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Rounded.Clear,contentDescription = null)
  }
  /**
   * cancelIcon, the icon inside closeSearchButton and whiteCancelIcon all draw R.drawable.cancel,
   * differing only in black or white tint and in whether a click handler wraps them.
   */
  internal val cancelIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.cancel), contentDescription = "",
        modifier = Modifier, tint=Color.Black
    )
  }
  /**
   * This is the one entry with behavior. A click sets searchOpen.value to false and replaces word with an
   * empty TextFieldValue, which drops both the typed text and its selection.
   */
  internal val closeSearchButton: @Composable () -> Unit = {
    IconButton(onClick = {searchOpen.value = false
      word=TextFieldValue("")}) {
      Icon(painter = painterResource(id = R.drawable.cancel), contentDescription = "",
          modifier = Modifier, tint=Color.Black
      )
    }
  }
  internal val whiteCancelIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.cancel), contentDescription = "",
        modifier = Modifier, tint=Color.White
    )
  }
  /**
   * As a LazyItemScope extension it can serve as a lazy list item body, and with no progress
   * argument LinearProgressIndicator is indeterminate.
   */
  internal val loadingBar: @Composable LazyItemScope.() -> Unit = {
    LinearProgressIndicator()
  }
}
