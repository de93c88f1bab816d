/*
 * Picks the anchor a released swipe should settle on, then animates the AnchoredDraggableState
 * there with decay. With no velocity it takes the nearest anchor. At or above 200 dp converted to
 * pixels, it takes the nearest anchor in the fling direction. Otherwise it advances only if the
 * drag covered 75% of the gap between the two neighbouring anchors.
 */
package app.lock.ui

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateToWithDecay
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

class SnapToTargetAnimation<T>(
    private val swipeState: AnchoredDraggableState<T>,
    private val initialVelocity: Float,
    private val decayAnimationSpec: DecayAnimationSpec<Float>,
    private val density: Density,
) {
    public suspend fun run(scope: CoroutineScope) {
        val anchors = swipeState.anchors
        val currentOffset = swipeState.requireOffset()
        require(!currentOffset.isNaN()) { "The offset provided to computeTarget must not be NaN." }
        val initialVelocity = this.initialVelocity
        val hasVelocity = abs(initialVelocity) > 0.0f
        // Positive velocity means moving toward larger offsets, so in that case the upper anchor
        // is the forward one.
        val searchUpwards = hasVelocity && initialVelocity > 0.0f
        val target: T = if (!hasVelocity) {
            anchors.closestAnchor(currentOffset)!!
        } else if (abs(initialVelocity) >= abs(with(density) { 200.dp.toPx() })) {
            anchors.closestAnchor(currentOffset, searchUpwards)!!
        } else {
            val lowerAnchor = anchors.closestAnchor(currentOffset, false)!!
            val lowerPosition = anchors.positionOf(lowerAnchor)
            val upperAnchor = anchors.closestAnchor(currentOffset, true)!!
            val upperPosition = anchors.positionOf(upperAnchor)
            val threshold = abs(abs(lowerPosition - upperPosition) * 0.75f)
            // Distance travelled from the anchor the swipe started at
            val pastThreshold = abs((if (searchUpwards) lowerPosition else upperPosition) - currentOffset) >= threshold
            if (pastThreshold) {
                if (searchUpwards) upperAnchor else lowerAnchor
            } else {
                if (searchUpwards) lowerAnchor else upperAnchor
            }
        }
        // The settle uses a spring with stiffness 400 and a 1 px visibility threshold, while the
        // decay spec drives the fling part.
        swipeState.animateToWithDecay(
            target,
            this.initialVelocity,
            spring(stiffness = 400.0f, visibilityThreshold = 1f),
            this.decayAnimationSpec,
        )
    }
}
