package app.ui.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** The pager that a row of indicator dots follows. */
class PagerIndicatorState(val pagerState: PagerState) {
    /** The page shown, with the fraction it is scrolled towards the next one (1.5: half way from page 1 to 2). */
    val position: Float get() = pagerState.currentPage + pagerState.currentPageOffsetFraction
}

/**
 * The offset of the active dot from the centre of a row of [count] dots, [widthPx] wide and
 * [spacingPx] apart: it sits on the dot of the current page and moves with the scroll.
 */
class PagerOffsetCalculator(
    private val onPageClick: (Int) -> Unit,
    private val indicatorState: PagerIndicatorState,
    private val count: Int,
    private val spacingPx: Int,
    private val widthPx: Int,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        if (count <= 0) return IntOffset.Zero
        val step = widthPx + spacingPx
        val rowWidth = count * widthPx + (count - 1) * spacingPx
        val position = indicatorState.position.coerceIn(0f, (count - 1).toFloat())
        return IntOffset((-(rowWidth - widthPx) / 2f + position * step).roundToInt(), 0)
    }
}
