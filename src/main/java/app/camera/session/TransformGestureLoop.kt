/*
 * Runs one multi-touch transform gesture. After the first down, each pointer event yields zoom,
 * rotation and pan changes, which are summed until the motion exceeds touch slop. From then on,
 * zoom and pan changes go to onTransform with the centroid, and moved pointers are consumed.
 * onPanStart fires once, on the first pan. onFinish runs when all pointers lift or another handler
 * consumes a change.
 */
package app.camera.session

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import app.bridge.wizard.WizardActionLambda
import app.camera.ui.DragOffsetUpdate
import app.taldezo.ActionLambda
import kotlin.math.abs

internal suspend fun AwaitPointerEventScope.transformGestureLoop(onTransform: DragOffsetUpdate, onPanStart: WizardActionLambda, onFinish: ActionLambda) {
    val touchSlop = viewConfiguration.touchSlop

    var pastTouchSlop = false
    var panLocked = false
    var pan = Offset.Zero
    var rotation = 0.0f
    var zoom = 1.0f

    awaitFirstDown(requireUnconsumed = false)
    var pointerEvent: PointerEvent?
    var event = awaitPointerEvent(PointerEventPass.Main)

    do {
        // Stop as soon as another handler consumed a change; onFinish still runs after the loop.
        if (event.changes.any { it.isConsumed }) break

        val currentSize = event.calculateCentroidSize(true)
        val previousSize = event.calculateCentroidSize(false)
        val zoomChange: Float

        // Zoom change is the ratio of centroid sizes, so 150 over 100 gives 1.5; a zero size, as
        // with one pointer, gives 1.
        if (currentSize != 0.0f && previousSize != 0.0f) {
            zoomChange = currentSize / previousSize
        } else {
            zoomChange = 1.0f
        }
        val rotationChange = event.calculateRotation()
        val currentCentroid = event.calculateCentroid(true)
        val panChange: Offset
        if (currentCentroid == Offset.Unspecified) {
            panChange = Offset.Zero
        } else {
            panChange = currentCentroid - event.calculateCentroid(false)
        }
        if (!pastTouchSlop) {
            zoom = zoom * zoomChange
            rotation += rotationChange
            pan = pan.plus(panChange)
            val centroidSize = event.calculateCentroidSize(false)
            // Zoom and rotation become pixel distances at the centroid radius: zoom 1.1 at size
            // 100 gives 10 px, and rotation uses degrees times pi over 180.
            val zoomMotion = abs(1 - zoom) * centroidSize
            val rotationMotion = abs(3.1415927f * rotation * centroidSize / 180.0f)
            if (zoomMotion > touchSlop || rotationMotion > touchSlop || pan.getDistance() > touchSlop) {
                pastTouchSlop = true
            }
        }
        if (pastTouchSlop) {
            val centroid = event.calculateCentroid(false)
            if (zoomChange != 1.0f || panChange != Offset.Zero) {
                onTransform(centroid, panChange, zoomChange)
            }




            // Marks moved changes consumed so other handlers that check consumption skip them.
            event.changes.forEach { if (it.positionChange() != Offset.Zero) it.consume() }
            if (panChange != Offset.Zero && !panLocked) { onPanStart(); panLocked = true }
        }
        // Keep reading while any pointer is pressed; null ends the loop.
        pointerEvent = if (event.changes.any { it.pressed }) {
            awaitPointerEvent(PointerEventPass.Main)
        } else {
            null
        }
        if (pointerEvent != null) event = pointerEvent
    } while (pointerEvent != null)
    onFinish()
}
