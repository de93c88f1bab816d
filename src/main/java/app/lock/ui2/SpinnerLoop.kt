package app.lock.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * While the scope is active, turns [rotation] to 360 degrees and back, starting a
 * [SpinnerRotation] of [textAngle] each cycle and resetting both values afterwards.
 */
class SpinnerLoop(
    val rotation: Animatable<Float, AnimationVector1D>,
    val textAngle: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // One cycle lasts 16 s: 8 s out to 360 and 8 s back to 0.
            rotation.animateTo(360.0f, tween(8000))
            // Launched rather than awaited, so the text turn runs alongside the return sweep.
            // After the first cycle it goes from -90 to 270, a full 360 degrees.
            scope.launch(block = SpinnerRotation(textAngle))
            rotation.animateTo(0.0f, tween(8000))
            rotation.snapTo(0.0f)
            // Resets the start angle for the next cycle's text turn.
            textAngle.snapTo(-90.0f)
        }
    }
}
