package app.contacts.access

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import app.lambdas.ScrollMetricsLambda

class ScrollAnimator(val scrollState: LazyListState) {

    // Height of one list item, used to turn item positions into pixel offsets.
    val itemHeight: State<Number> = derivedStateOf(ScrollMetricsLambda(24, this))

    /**
     * Assumes every item is itemHeight tall. Index 3, height 50 and scroll offset 20 give 170 px.
     */
    fun currentOffset() = scrollState.firstVisibleItemIndex * itemHeight.value.toFloat() + scrollState.firstVisibleItemScrollOffset

    /**
     * Largest reachable offset for a viewport of the given height, never below zero.
     */
    fun remainingScroll(height: Int) = (itemHeight.value.toFloat() * scrollState.layoutInfo.totalItemsCount + -scrollState.layoutInfo.viewportStartOffset + scrollState.layoutInfo.afterContentPadding - height).coerceAtLeast(0.0f)

    /**
     * How far the content can still scroll for a viewport of the given height: the span that the
     * scrollbar thumb's travel stands for (StateSetterLambda's drag multiplies itemScale by it).
     */
    fun scaleFor(height: Int) = remainingScroll(height)

    suspend fun animateTo(scrollAmount: Int, targetOffset: Float){
        val delta = (targetOffset - currentOffset())
        // Deltas within scrollAmount scroll directly. Larger ones jump through scrollToItem.
        if (kotlin.math.abs(delta) <= scrollAmount) scrollState.scrollBy(delta)
        else {
            val offset = targetOffset.toDouble().coerceIn(0.0, remainingScroll(scrollAmount).toDouble())
            // Clamped to the last item index, or to 0 when the list is empty.
            val targetInt = (offset / itemHeight.value.toFloat()).toInt().coerceIn(
                0,
                (scrollState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0)
            )
            val intOffset = (offset - targetInt * itemHeight.value.toFloat().toDouble()).toInt().coerceAtLeast(0)
            scrollState.scrollToItem(targetInt, intOffset)
        }
    }
}
