/*
 * Shows a support screen whose body text switches between the about_bible string and the donation
 * link itself. The first button only sets tab back to 0. The second sets tab to 1 and, in the same
 * click, starts an ACTION_VIEW intent on the link through mainActivity, so the text already shows
 * the link when the user comes back. The top bar's back action pops the navigation stack.
 */
package com.velrovan.hebrewenglishbible.view

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.R

@Composable
fun fundDonation(mainActivity: MainActivity, navController: NavHostController) {
    // Plain remember, so tab goes back to 0 whenever this composable enters composition again; it
    // only picks which of the two texts the body shows.
    var tab by remember { mutableStateOf(0) }
    val link = stringResource(R.string.donation_link)
    Column {
        AppTopBar("Support the App", { navController.popBackStack() }, ComposableSingletonsFundonation.backArrow)
        Row(Modifier.padding(16.dp), Arrangement.spacedBy(8.dp)) {
            Button({ tab = 0 }, colors = ButtonDefaults.buttonColors(Color.White), content = ComposableSingletonsFundonation.aboutBibleLabel)
            Button({ tab = 1; mainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) },
                colors = ButtonDefaults.buttonColors(themeColor.value), content = ComposableSingletonsFundonation.donateLabel)
        }
        Text(if (tab == 0) stringResource(R.string.about_bible) else link, Modifier.padding(16.dp), fontFamily = regularFont)
    }
}
