package app.ralnorix

import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarWithContent

/**
 * Feeds the scroll state in as the title bar's threshold.
 */
internal val AnimatedTitleComposable: AbusScreenAnimatedTitle = { title, scrollState ->
    TopAppBarWithContent(
        topAppBarMode = ThresholdScrollState(
            title = title,
            threshold = scrollState
        )
    )
}
