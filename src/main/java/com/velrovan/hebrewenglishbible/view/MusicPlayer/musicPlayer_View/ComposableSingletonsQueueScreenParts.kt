package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.hebrewenglishbible.R
import com.velrovan.hebrewenglishbible.view.composeWith
import com.velrovan.hebrewenglishbible.view.utils

/** The queue's back arrow, white and sized like the other top bars' arrows. */
class ComposableSingletonsQueueScreen1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        Icon(Icons.Default.KeyboardArrowLeft, null, Modifier.size(utils.iconfortopbar.dp), Color.White)
    }
}

/** The same arrow drawn transparent: it keeps the arrow's space in the bar and shows nothing. */
class ComposableSingletonsQueueScreen2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        Icon(Icons.Default.KeyboardArrowLeft, null, Modifier.size(utils.iconfortopbar.dp).shadow(0.dp), Color.Transparent)
    }
}

/** The picture of a queued song whose image can't be had. */
class ComposableSingletonsQueueScreen3 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        Image(painterResource(R.drawable.musicplayer_placeholder), null, contentScale = ContentScale.FillBounds)
    }
}
