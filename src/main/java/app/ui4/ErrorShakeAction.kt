/*
 * Runs an endless animation on the given Animatable that switches its value between 1.0 and 0.0.
 */
package app.ui4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.infiniteRepeatable
import kotlinx.coroutines.CoroutineScope

internal class ErrorShakeAction(
    private val animatable: Animatable<Float, AnimationVector1D>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val target = 0.0f
        val builder = KeyframesSpec.KeyframesSpecConfig<Float>().apply {
            // Each 1000 ms cycle holds 1.0 up to 499 ms, then drops to 0.0.
            durationMillis = 1000
            1.0f at 0
            1.0f at 499
            0.0f at 500
            0.0f at 999
        }
        val keyframes = KeyframesSpec(builder)
        // With an infinite spec this call suspends until its coroutine is cancelled.
        animatable.animateTo(
            targetValue = target,
            animationSpec = infiniteRepeatable(keyframes)
        )
    }
}
