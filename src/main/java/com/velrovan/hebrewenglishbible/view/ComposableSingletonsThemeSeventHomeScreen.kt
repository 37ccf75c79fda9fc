/*
 * Keeps a set of composable lambdas on one singleton object; each val is built once, when the
 * object is first accessed, and every read returns that same lambda instance.
 */
package com.velrovan.hebrewenglishbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.hebrewenglishbible.R

object ComposableSingletonsThemeSeventHomeScreen {
  /**
   * Each of these six bodies is empty, so invoking it adds nothing to the composition.
   */
  internal val lambda1: @Composable () -> Unit = { }
  internal val lambda2: @Composable () -> Unit = { }
  internal val lambda3: @Composable () -> Unit = { }
  internal val lambda4: @Composable () -> Unit = { }
  internal val lambda5: @Composable () -> Unit = { }
  internal val lambda6: @Composable () -> Unit = { }
  /**
   * Only playIcon draws anything. Its null contentDescription makes the 30 dp white play icon
   * decorative to accessibility services.
   */
  internal val playIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.play),
        contentDescription = null,
        modifier = Modifier.size(30.dp),
        tint = Color.White
    )
  }
  /**
   * lambda8 and lambda9 are empty as well, like lambda1 to lambda6.
   */
  internal val lambda8: @Composable () -> Unit = { }
  internal val lambda9: @Composable () -> Unit = { }
}
