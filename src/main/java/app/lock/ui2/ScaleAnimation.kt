package app.lock.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import kotlinx.coroutines.CoroutineScope

class ScaleAnimation(
    private val animationHost: Animatable<Float, AnimationVector1D>,
    private val durationMillis: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form the alarm countdown builds it in (app.ui3.AlarmComposablesKt): the decompiled completion (always null) is not used. */
    constructor(animationHost: Animatable<Float, AnimationVector1D>, durationMillis: Int, completion: kotlin.coroutines.Continuation<*>?) :
        this(animationHost, durationMillis)

    // Animates the value down to 0 over the given duration
    override suspend fun invoke(scope: CoroutineScope) {
        animationHost.animateTo(
            0.0f,
            TweenSpec(durationMillis, 0, FastOutSlowInEasing),
            0.0f
        )
    }
}
