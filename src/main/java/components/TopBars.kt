package components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui4.ThresholdScrollState
import app.ui4.TitledItem

/** A title bar's state: its title and the scroll state whose offset shows the title (wizard/bordo FingerprintListScreenContent). */
fun TopBarState(title: String, scrollState: ScrollState): TitledItem = ThresholdScrollState(title, scrollState)

/**
 * app.ui4's animated title bar for [item] (or [state]), with [actions] at its end and [content]
 * below it (a share-access step indicator).
 */
@Composable
fun TopAppBarWithContent(
    item: TitledItem? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    state: TitledItem? = item,
    content: (@Composable () -> Unit)? = null,
) = Column(Modifier.fillMaxWidth()) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f)) { app.ui4.TopAppBarWithContent(requireNotNull(state ?: item)) }
        actions?.invoke(this)
    }
    content?.invoke()
}

/** A thin progress line filled to [percent] (0..1; a negative value runs it indeterminate). */
@Composable
fun LinearProgressBar(modifier: Modifier = Modifier, color: Color, percent: () -> Float) {
    if (percent() < 0f) LinearProgressIndicator(modifier, color = color)
    else LinearProgressIndicator(progress = { percent().coerceIn(0f, 1f) }, modifier = modifier, color = color)
}
