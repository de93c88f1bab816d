package app.lock.ui2

import app.fling.AnimatedFloat
import app.fling.FloatSpecs
import app.fling.TweenAnimation
import kotlinx.coroutines.CoroutineScope

class ScaleAnimation(
    private val animationHost: AnimatedFloat,
    private val durationMillis: Int
) : suspend (CoroutineScope) -> Unit {
    // Animates the value down to 0 over the given duration
    override suspend fun invoke(scope: CoroutineScope) {
        animationHost.animateTo(
            0.0f,
            TweenAnimation(durationMillis, 0, FloatSpecs.defaultEasing),
            0.0f
        )
    }
}
