/*
 * Maps a LockState2 to a copy showing WaitingDoorCalibration with the counter's value read when
 * invoked, not when built.
 */
package app.calibration

import kotlin.jvm.internal.Ref.IntRef

class LockStateUpdateAction(private val counter: IntRef, private val kind: Int) :
    Function1<LockState2, LockState2> {
    override fun invoke(state: LockState2): LockState2 {
        val current = state
        return current.copy(uiState = WaitingDoorCalibration(counter.element))
    }
}
