package app.ui.screens2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.pager.MeasuredPage
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

abstract class LazyListItem {
    /**
     * The hash comes from the simple class name, so all instances of one subclass share a hash.
     * Identity equality stays consistent with it.
     */
    override fun hashCode(): Int = toString().hashCode()

    /**
     * simpleName is null for anonymous classes, so !! throws for them. Subclasses must be named
     * classes.
     */
    override fun toString(): String = this::class.simpleName!!

    companion object {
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

        /**
         * Maps 0..13 to 1..14; anything else maps to 0.
         */
        @JvmStatic
        fun toCode(index: Int): Int {
            // Values in range shift up by one, for example 0→1 and 13→14. Values such as -1 or 14
            // map to 0, so 0 marks out-of-range input.
            return when (index) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                7 -> 8
                8 -> 9
                9 -> 10
                10 -> 11
                11 -> 12
                12 -> 13
                13 -> 14
                else -> 0
            }
        }
    }
}
