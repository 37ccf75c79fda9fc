/*
 * Each field holds one composable lambda, built once when the object is first accessed, so every
 * caller reuses that same instance. Most fields draw a fixed icon or drawable with no content
 * description, so accessibility services skip them. The backIcon, searchIcon and closeIcon fields
 * are tinted white. planPicture is the one field that loads remote data: it fetches planImage
 * through Coil and falls back to a local drawable.
 */
package com.velrovan.hebrewenglishbible.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.hebrewenglishbible.R
import com.velrovan.hebrewenglishbible.view.utils

// Shared composable lambdas of the active plan screen; planPicture also draws the plan image of PlanRow and readingplandesc.
internal object `ComposableSingletons$ActivePlanScreenKt` {

    /**
     * The arrow is sized by utils.iconfortopbar, a plain number turned into dp, so the top bar
     * icon size comes from that one value.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = androidx.compose.ui.graphics.Color.White
        )
    }

    /**
     * With no size modifier, the search icon takes the Material default icon size.
     */
    internal val searchIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = null,
            tint = androidx.compose.ui.graphics.Color.White
        )
    }

    /**
     * A bare Modifier sets no size, so the drawable is drawn at its intrinsic size unless the
     * parent constrains it.
     */
    internal val activePlansImage: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = com.velrovan.hebrewenglishbible.R.drawable.active),
            contentDescription = null,
            modifier = Modifier
        )
    }

    internal val notificationIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = com.velrovan.hebrewenglishbible.R.drawable.ic_notification_disable),
            contentDescription = null,
            modifier = Modifier
        )
    }

    /**
     * The LazyItemScope receiver lets this be passed straight as a lazy list item. An empty Spacer
     * with 100.dp padding on each side takes about 200 by 200 dp.
     */
    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.padding(100.dp)
        )
    }

    /**
     * The same drawable serves as the placeholder while planImage loads and as the error image if
     * loading fails. FillBounds stretches the result to the caller's bounds, ignoring aspect
     * ratio.
     */
    internal val planPicture: @Composable () -> Unit = {
        val painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current).data(
                data = planImage
            ).apply(block = {
                placeholder(com.velrovan.hebrewenglishbible.R.drawable.placeholder_reading_plan)
                error(com.velrovan.hebrewenglishbible.R.drawable.placeholder_reading_plan)
            }).build()
        )

        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier,
            contentScale = ContentScale.FillBounds
        )
    }

    /**
     * This icon comes from a drawable painter rather than a vector, and it is still tinted white.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.cancel),
            contentDescription = null,
            tint = androidx.compose.ui.graphics.Color.White
        )
    }
}
