package app.lock.logs

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The effect of the loading placeholder (app.ui3.ProgressContent): animates the remembered alpha from
 * its start value towards zero and back, for as long as the placeholder stays in the composition.
 * The second argument is the continuation slot of the compiled form; it is not used.
 */
class AnimateToZeroEffect(
    private val animatable: Animatable<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val alpha = animatable as Animatable<Float, AnimationVector1D>
        alpha.animateTo(0f, infiniteRepeatable(tween(1000), RepeatMode.Reverse))
    }
}
