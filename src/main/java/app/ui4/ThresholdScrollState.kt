package app.ui4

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
}
