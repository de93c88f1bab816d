/*
 * Suspends through two animations in sequence: an 800 ms tween to target, then a spring with
 * damping ratio 0.85 and stiffness 100; cancellation during the first skips the second.
 */
package app.lock.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

// Moves to the target, then springs back to zero
suspend fun animate(animatable: Animatable<Float, AnimationVector1D>, target: Float) {
    val tween = tween<Float>(800)
    animatable.animateTo(target, tween)
    val springSpec = spring<Float>(0.85f, 100f)
    animatable.animateTo(0f, springSpec)
}
