package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.ScrollState as FoundationScrollState

/**
 * Foundation's ScrollState is aliased to avoid the name clash. The threshold falls back to
 * DefaultTitleVisibilityThreshold.
 */
data class ThresholdScrollState(
    @get:JvmName("titleValue") val title: String,
    val scrollState: FoundationScrollState,
    val titleVisibilityThreshold: Dp = DefaultTitleVisibilityThreshold
) : TitledItem {
    override fun getTitle(): String = title

    companion object {
        /**
         * How far, in pixels, [scrollState] still has to scroll before the bar shows [title]: the
         * distance left to DefaultTitleVisibilityThreshold, 0 once it is passed (app.collection2's
         * HeadlineTitleContent shows its headline then).
         */
        @Composable
        fun rememberScrollThreshold(title: String, scrollState: FoundationScrollState): Int {
            val thresholdPx = with(LocalDensity.current) { DefaultTitleVisibilityThreshold.roundToPx() }
            val remaining by remember(title, scrollState, thresholdPx) {
                derivedStateOf { (thresholdPx - scrollState.value).coerceAtLeast(0) }
            }
            return remaining
        }
    }
}
