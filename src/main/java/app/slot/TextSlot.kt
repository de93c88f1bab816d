package app.slot

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * A screen's title slot: draws [title] inside the screen's column [content], with the title bar
 * following [scrollState] (app.keyless's AnimatedTitleHeadline shows it once the page scrolls).
 */
interface TextSlot {
    @Composable
    fun Render(content: ColumnScope, title: String, scrollState: ScrollState)
}
