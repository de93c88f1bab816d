package app.ui4

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

// The animation spec, density call and scroll-threshold state of ProgressBarKt (Compose written
// Java-style): the caller's Composer comes as an argument.

object IndicatorSpecCalls {
    /** infiniteRepeatable of [animation], its first run starting [startDelayMillis] late (a StartOffset delay). */
    @JvmStatic
    fun <T> repeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode, startDelayMillis: Int): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, repeatMode, StartOffset(startDelayMillis))

    /** A dp size in pixels of the current density. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toPx(size: Float, composer: Composer): Int =
        (@Composable { with(LocalDensity.current) { size.dp.roundToPx() } } as (Composer, Int) -> Int)(composer, 0)
}

/**
 * The derived states read from a scroll position: kind 1, whether it has scrolled past the
 * threshold (in pixels).
 */
class ListStateLambda(private val state: ScrollState, private val threshold: Int, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        1 -> state.value > threshold
        else -> state.value > 0
    }
}
