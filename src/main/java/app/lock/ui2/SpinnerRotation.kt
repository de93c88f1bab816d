/*
 * Runs one pass of the text-angle animation and suspends until it ends; SpinnerLoop launches a
 * fresh instance each cycle alongside its own rotation.
 */
package app.lock.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/** Animates [rotation] to 270 degrees over eight seconds. */
class SpinnerRotation(
    val rotation: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        rotation.animateTo(270.0f, tween(8000))
    }
}
