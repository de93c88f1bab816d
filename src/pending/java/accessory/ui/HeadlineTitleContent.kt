package accessory.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import components.AnimatedTitle
import components.AnimatedTitleText

/**
 * The caller's scroll state drives the title animation.
 */
val HeadlineTitleContent: @Composable ColumnScope.(String, ScrollState) -> Unit =
    { title, scrollState ->
        AnimatedTitleText(AnimatedTitle(title, scrollState))
    }
