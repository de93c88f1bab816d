package app.ui.screens2

// LIBRARY COPY, stays out of the build: Compose foundation's private
// androidx.compose.foundation.pager.PagerMeasureKt.getAndMeasure (LazyLayoutMeasureScope.getAndMeasure: the page
// key, its placeables and a MeasuredPage), moved here unchanged from LazyListItem's companion, whose own part
// (hashCode/toString and toCode) stays there. Nothing in the app calls it; the app's pagers use the real
// HorizontalPager.

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.pager.MeasuredPage
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

object PagerGetAndMeasureCopy {
        /**
         * Measures the item at [index] and wraps its placeables with its key.
         */
        @JvmStatic
        fun createLazyItem(
            measureScope: LazyLayoutMeasureScope,
            index: Int,
            constraints: Constraints,
            itemProvider: PagerLazyLayoutItemProvider,
            visualOffset: IntOffset,
            orientation: Orientation,
            horizontalAlignment: Alignment.Horizontal?,
            verticalAlignment: Alignment.Vertical?,
            layoutDirection: LayoutDirection,
            reverseLayout: Boolean,
            size: Int
        ): MeasuredPage {
            val key = itemProvider.getKey(index)
            val placeables = measureScope.measure(index, constraints)
            // size is passed through as given, not derived from the placeables.
            return MeasuredPage(
                index,
                size,
                placeables,
                visualOffset,
                key,
                orientation,
                horizontalAlignment,
                verticalAlignment,
                layoutDirection,
                reverseLayout
            )
        }
}
