/*
 * A no-argument callback that writes a mount choice into the shared state: actionId 0 sets Mount,
 * any other id sets Skip, and an empty ref throws.
 */
package app.recalibrate

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class SetStateAction(
    private val clearableState: Ref.ObjectRef<MutableState<MountChoice?>>,
    private val actionId: Int
) : Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            0 -> clearableState.element!!.value = MountChoice.Mount
            else -> clearableState.element!!.value = MountChoice.Skip
        }
    }
}
