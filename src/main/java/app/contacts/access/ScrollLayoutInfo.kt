/*
 * Derives thumb geometry from an adapter. clampedOffset sizes the thumb as itemCount squared over
 * itemCount plus the adapter's remaining scroll, and itemScale and scrollOffset map the adapter's
 * current offset into track units.
 */
package app.contacts.access

class ScrollLayoutInfo(
    val adapter: ScrollAnimator,
    val itemCount: Int,
    val minOffset: Float
) {
    var cachedRatio = 0f

    fun scrollOffset(): Float {
        val currentItemScale = itemScale()
        return this.adapter.currentOffset() * currentItemScale
    }

    fun itemScale(): Float {
        val totalItems = this.itemCount.toFloat()
        val currentItemsScroll = totalItems - clampedOffset()
        val accumulatedScroll = this.adapter.remainingScroll(this.itemCount)
        val virtualExtent = (accumulatedScroll + this.itemCount).toFloat()
        val virtualHiddenItems = virtualExtent - totalItems
        if (virtualHiddenItems == 0.0f) {
            return 1.0f
        }
        return currentItemsScroll / virtualHiddenItems
    }

    fun clampedOffset(): Float {
        val totalItems = this.itemCount.toFloat()
        val accumulatedScroll = this.adapter.remainingScroll(this.itemCount)
        val virtualExtent = (accumulatedScroll + this.itemCount).toFloat()
        // Example: itemCount 1000 and remainingScroll 3000 give 1000/4000*1000 = 250, kept between
        // minOffset and itemCount. itemScale is then (1000-250)/3000 = 0.25.
        var clamped = (totalItems / virtualExtent) * totalItems
        if (clamped < this.minOffset) {
            clamped = this.minOffset
        }
        return if (clamped > totalItems) totalItems else clamped
    }
}
