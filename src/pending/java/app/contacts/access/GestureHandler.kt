/*
 * A pointer input handler. Kind 0 passes offsetState, sizeState and the target Int state to
 * StateLoadCoroutine through a0.r1_2.i. Other kinds build a TransformGestureLoop from
 * DragOffsetUpdate, WizardActionLambda and ActionLambda, with target handed to ActionLambda, and
 * pass the loop to a0.r1_2.e.
 */
package app.contacts.access

import Z0.s_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.bridge.wizard.WizardActionLambda
import app.camera.session.TransformGestureLoop
import app.camera.ui.DragOffsetUpdate
import app.taldezo.ActionLambda
import app.ui3.ContactsScreen
import kotlin.jvm.internal.Ref

class GestureHandler(
    val offsetState: MutableState<Float>,
    val sizeState: MutableState<Float>,
    val target: Any,
    val kind: Int
) : PointerInputEventHandler {
    override suspend fun invoke(scope: s_2) {
        // The same handler class serves two gesture setups, picked by kind
        when (this.kind) {
            0 -> {
                // Kind 0 requires target to be an MutableState<Int>; any other kind requires a one-argument
                // function, and a mismatch fails at the cast.
                val targetState = this.target as MutableState<Int>
                a0.r1_2.i(scope, StateLoadCoroutine(offsetState, this.sizeState, targetState))
            }
            else -> {
                // The scope must be a Z0.F_2 or the cast throws; ContactsScreen.convert turns its
                // q0 into the maxX given to DragOffsetUpdate.
                val density = (scope as Z0.F_2).q0
                val maxX = ContactsScreen.convert(density)
                // These refs are shared cells: pointerId reaches all three callbacks and
                // velocityTracker reaches two, so any write by one is seen by the others during
                // this run.
                val velocityTracker = Ref.LongRef()
                val pointerId = Ref.LongRef()
                pointerId.element = 0L
                val offsetUpdate = DragOffsetUpdate(
                    this.offsetState,
                    this.sizeState,
                    pointerId,
                    maxX
                )
                val wizardAction = WizardActionLambda(7, velocityTracker, pointerId)
                val onAction = this.target as (Any?) -> Unit
                val panStart = ActionLambda(velocityTracker, pointerId, onAction, 25)
                a0.r1_2.e(
                    scope,
                    TransformGestureLoop(offsetUpdate, wizardAction, panStart)
                )
            }
        }
    }
}
