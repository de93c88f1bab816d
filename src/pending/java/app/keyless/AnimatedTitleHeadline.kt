package app.keyless

import androidx.compose.runtime.Composable
import app.layout.ColumnScope
import app.ui4.ThresholdScrollState
import app.slot.TextSlot
import app.ui4.AnimatedTitle
import app.ui4.TopAppBarWithContent

object AnimatedTitleHeadline : TextSlot {
    @Composable
    override fun Render(
        content: ColumnScope,
        title: String,
        scrollState: ThresholdScrollState
    ) {
        TopAppBarWithContent(
            state = AnimatedTitle(title, scrollState)
        )
    }
}
