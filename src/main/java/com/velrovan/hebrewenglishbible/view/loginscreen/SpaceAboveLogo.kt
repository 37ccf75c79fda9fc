/*
 * Fills the gap above the logo: a non-null composable passed in is drawn in its place, otherwise a
 * fixed 55 dp spacer is used.
 */
package com.velrovan.hebrewenglishbible.view.loginscreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SpaceAboveLogo {
    @Composable
    operator fun invoke(BaseView: @Composable (() -> Unit)?){
        if (BaseView!=null){
            BaseView()
        }else{
            Spacer(modifier = Modifier.height(55.dp))
        }
    }
}
