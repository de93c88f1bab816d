package app.ui4

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * animation-core's InfiniteTransitionKt in the
 * explicit-composer form of the Java-shaped files: each member runs the real function in the
 * caller's composer.
 */
object InfiniteTransitionCalls {
    /** rememberInfiniteTransition() (label left at its default). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun rememberInfiniteTransition(changed: Int, composer: Composer): InfiniteTransition =
        (@Composable { rememberInfiniteTransition() } as (Composer, Int) -> InfiniteTransition)(composer, 0)

    /** [transition].animateValue(from, to, converter, spec, label): the value animating between the two. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun <T> animateValue(
        transition: InfiniteTransition,
        initialValue: T,
        targetValue: T,
        typeConverter: Any?,
        animationSpec: InfiniteRepeatableSpec<T>,
        label: String,
        composer: Composer,
        changed: Int,
    ): State<T> = (@Composable {
        transition.animateValue(
            initialValue, targetValue, typeConverter as TwoWayConverter<T, AnimationVector>, animationSpec, label,
        )
    } as (Composer, Int) -> State<T>)(composer, 0)
}
