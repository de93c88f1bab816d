package app.ui3

// LIBRARY COPY, stays out of the build: Compose foundation's
// androidx.compose.foundation.gestures.snapping.LazyGridSnapLayoutInfoProviderKt.offsetOnMainAxis
// (LazyGridItemInfo's offset along the orientation), moved here unchanged from the UnlockDialogs companion,
// whose own part (UnlockDialog) stays there. The app uses the real Compose foundation.

import androidx.compose.foundation.gestures.Orientation
import layout.PlacedItem

object LazyGridOffsetOnMainAxisCopy {
    /**
     * Example for getAxisOffset: a packed offset of 0x0000000A00000014 gives 20 for Vertical and
     * 10 for any other orientation.
     */
        // The packed value holds the horizontal part in the high 32 bits and the vertical part in the low 32 bits
        @JvmStatic
        fun getAxisOffset(item: PlacedItem, orientation: Orientation): Int =
            if (orientation === Orientation.Vertical) (item.offset and 0xffffffffL).toInt()
            else (item.offset shr 32).toInt()
}
