/*
 * Plays a looping lock/unlock hint animation over three Animatables, or returns them to rest when
 * skipInitialDelay is false. In looping mode, each pass snaps the lock value to 0 and fades the
 * unlock value in. It then starts LoadDevicesTask with the offset value and maxOffset, moves the
 * lock value to maxOffset, fades the unlock value out and holds.
 */
package app.lock.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LockFeedbackAnimation(
    private val skipInitialDelay: Boolean,
    private val lockAnimatable: Animatable<Float, AnimationVector1D>,
    private val unlockAnimatable: Animatable<Float, AnimationVector1D>,
    private val maxOffset: Float,
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
) {
    suspend fun run(scope: CoroutineScope) {
        if (!skipInitialDelay) {
            // Return every animated value to its resting state and stop
            if (offsetAnimatable.value != 0f) {
                // The offset eases back on a spring with damping 0.85 and stiffness 100, while the
                // other two values jump to 0 at once.
                offsetAnimatable.animateTo(0f, spring(0.85f, 100f))
            }
            if (lockAnimatable.value != 0f) {
                lockAnimatable.snapTo(0f)
            }
            if (unlockAnimatable.value != 0f) {
                unlockAnimatable.snapTo(0f)
            }
            return
        }
        if (!scope.isActive) return
        delay(800L)
        lockAnimatable.snapTo(0f)
        unlockAnimatable.animateTo(1f, tween(300))
        // Each pass takes about 6.4 s: 0.8 s wait, 0.3 s fade-in, 0.8 s lock travel, 0.3 s
        // fade-out and a 4.2 s hold.
        while (true) {
            // launch returns at once, so the offset animation runs alongside the lock animation
            // instead of before it.
            scope.launch(block = LoadDevicesTask(offsetAnimatable, maxOffset))
            lockAnimatable.animateTo(maxOffset, tween(800))
            unlockAnimatable.animateTo(0f, tween(300))
            delay(4200L)
            if (!scope.isActive) break
            delay(800L)
            lockAnimatable.snapTo(0f)
            unlockAnimatable.animateTo(1f, tween(300))
        }
    }
}
