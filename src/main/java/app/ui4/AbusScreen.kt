/*
 * Frames a screen in a full-size surface on the theme's background. An outer column stacks the
 * optional top bar, then a middle column that takes all the leftover height and scrolls, then the
 * optional bottom bar. The header and the content share the scrolling column, so they scroll
 * together while both bars stay fixed.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import ui.theme.LocalInsets

/**
 * The app's screen frame: the top bar, then the scrolling body (the optional header above the
 * content), padded horizontally by horizontalPadding, then the bottom bar pinned below it.
 */
@Composable
fun AbusScreen(
    modifier: Modifier = Modifier,
    topBar: (@Composable ColumnScope.() -> Unit)? = null,
    horizontalPadding: Dp = LocalInsets.current.horizontalPadding,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    header: (@Composable ColumnScope.() -> Unit)? = null,
    bottomBar: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Surface(modifier = modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(modifier = Modifier.fillMaxSize()) {
            topBar?.invoke(this)
            // weight(1f) comes before verticalScroll so the scrolling column gets a bounded
            // height. The bars are measured first and the body fills what remains, which keeps the
            // bottom bar at the screen's lower edge.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = horizontalPadding),
                horizontalAlignment = horizontalAlignment,
            ) {
                header?.invoke(this)
                content()
            }
            bottomBar?.invoke(this)
        }
    }
}
