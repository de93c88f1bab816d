package app.lock.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class ContentAlphaAnimation(
    private val animationHost: Animatable<Float, AnimationVector1D>
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(targetVisible: Boolean) {
        // When targetVisible is true, the value is animated to 0.8f; otherwise to 1.0f.
        animationHost.animateTo(if (targetVisible) 0.8f else 1.0f)
    }
}
