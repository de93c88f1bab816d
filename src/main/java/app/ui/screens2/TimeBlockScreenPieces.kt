package app.ui.screens2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The frame pieces of the time block list (TimeBlockConfirmDialog).
 */

/** A screen: the [content] filling the height inside [contentPadding] (dp), the [bottomBar] below it. */
@Composable
fun ScreenContent(bottomBar: @Composable () -> Unit, contentPadding: Int, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f).fillMaxWidth().padding(contentPadding.dp)) { content() }
        bottomBar()
    }
}

/**
 * A headed section: the [text] headline with [topEndSlot] at its end, the [content] filling the
 * height below, and [bottomEndSlot] under it.
 */
@Composable
fun Headline(
    text: String,
    topEndSlot: @Composable () -> Unit,
    bottomEndSlot: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f)) { Headline(text) }
            topEndSlot()
        }
        Box(Modifier.weight(1f).fillMaxWidth()) { content() }
        bottomEndSlot()
    }
}

/** material3's extended floating action button: [icon] and [text], a tap runs [onClick]. */
@Composable
fun LowDefExtendedFAB(text: @Composable () -> Unit, onClick: () -> Unit, icon: @Composable () -> Unit) =
    ExtendedFloatingActionButton(text = text, icon = icon, onClick = onClick)
