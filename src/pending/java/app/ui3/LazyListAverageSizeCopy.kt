package app.ui3

// LIBRARY COPY, stays out of the build: Compose foundation's lazy-list average item size
// (androidx.compose.foundation.lazy.LazyListLayoutInfoKt.visibleItemsAverageSize(LazyListLayoutInfo);
// app.lazy.LayoutInfo/ItemInfo stand for LazyListLayoutInfo/LazyListItemInfo), moved here unchanged from the
// FirmwareDialogs object, whose own part (the firmware dialogs, containsLetter) stays there.
// The app uses the real Compose foundation.

import app.lazy.ItemInfo
import app.lazy.LayoutInfo

object LazyListAverageSizeCopy {
    /**
     * Average item size plus spacing, with integer division. Sizes 100, 120 and 140 with spacing 8
     * give 360 / 3 + 8 = 128. An empty visibleItems makes the division throw ArithmeticException.
     */
    @JvmStatic
    fun averageSize(info: LayoutInfo): Int {
        val items: Any = info.visibleItems
        val size = (items as Collection<*>).size
        var total = 0
        for (index in 0 until size) {
            total += ((items as List<*>)[index] as ItemInfo).size
        }
        return total / (items as List<*>).size + info.spacing
    }
}
