package lockaccess

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarOverlay

/**
 * Overlay title driven by the scroll state, without the button SharingTitleContent can add.
 */
private object AnimatedTitleContent {
    @Composable
    operator fun ColumnScope.invoke(title: String, scrollState: ScrollState) {
        TopAppBarOverlay(ThresholdScrollState(title = title, scrollState = scrollState))
    }
}
