package app.lock.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

/**
 * The offset step of LockFeedbackAnimation's loop, launched beside the lock animation: moves the
 * offset to target and springs it back (animate).
 */
fun LoadDevicesTask(
    animatable: Animatable<Float, AnimationVector1D>,
    target: Float,
): suspend CoroutineScope.() -> Unit = { animate(animatable, target) }
