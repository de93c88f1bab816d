package app.ui4

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** A screen whose [topBar] stays in place while the [content] below it scrolls with [scrollState]. */
@Composable
fun ScrollableScreen(
    topBar: @Composable () -> Unit,
    scrollState: ScrollState,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        topBar()
        Column(Modifier.fillMaxWidth().weight(1f).verticalScroll(scrollState), content = content)
    }
}

/** True while [scrollState] stands more than [thresholdPx] pixels below the top. */
@Composable
fun rememberThresholdExceeded(scrollState: ScrollState, thresholdPx: Float): State<Boolean> =
    remember(scrollState, thresholdPx) { derivedStateOf { scrollState.value > thresholdPx } }
