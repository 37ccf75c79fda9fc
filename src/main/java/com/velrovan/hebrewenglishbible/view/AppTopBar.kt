package com.velrovan.hebrewenglishbible.view

import android.content.Intent
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.hebrewenglishbible.R

/** Setting: the theme colour, as #RRGGBB. */
const val THEME_COLOR = "theme_color"

/** The colour of every top bar: the theme colour chosen in themeColorSelectScreen. */
val themeColor = mutableStateOf(Color(0xFF233E86))

fun loadThemeColor(context: Context) {
    themeColor.value = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, THEME_COLOR) ?: "#233E86"))
}

val regularFont = FontFamily(Font(R.font.regular))

/** The top bar of a screen, in the theme colour; its back button is described "back". */
@Composable
fun AppTopBar(
    title: String,
    onBack: (() -> Unit)? = null,
    backIcon: @Composable () -> Unit = {
        Icon(Icons.Default.KeyboardArrowLeft, null, Modifier.size(utils.iconfortopbar.dp), Color.White)
    },
    actions: @Composable RowScope.() -> Unit = {}
) {
    TopAppBar(
        title = { Text(title, color = Color.White, fontFamily = regularFont) },
        navigationIcon = onBack?.let { back ->
            { IconButton(onClick = back, modifier = Modifier.semantics { contentDescription = "back" }) { backIcon() } }
        },
        backgroundColor = themeColor.value,
        actions = actions
    )
}

@Composable
fun MessageBubble(modifier: Modifier, color: Color, content: @Composable () -> Unit) {
    Box(modifier.background(color, RoundedCornerShape(12.dp))) { content() }
}

/** Sends text to another app through the system's chooser. */
fun shareText(context: Context, text: String) = context.startActivity(
    Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))

/** Runs composable content through the composer that a caller in compiled form hands in. */
@Suppress("UNCHECKED_CAST")
internal fun composeWith(composer: Composer, changed: Int, content: @Composable () -> Unit) =
    (content as Function2<Composer, Int, Unit>)(composer, changed)

