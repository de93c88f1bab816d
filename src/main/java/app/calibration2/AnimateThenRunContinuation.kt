/*
 * Animates the value from where it stands to 1.0 at a constant rate over ten seconds, then calls
 * onFinished; if the coroutine is cancelled during the animation, onFinished is not called.
 */
package app.calibration2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

internal suspend fun animateThenRunContinuation(
    animatable: Animatable<Float, AnimationVector1D>,
    onFinished: () -> Unit,
) {
  animatable.animateTo(
    targetValue = 1.0f,
    animationSpec = tween(durationMillis = 10000, easing = LinearEasing),
  )
  onFinished()
}
