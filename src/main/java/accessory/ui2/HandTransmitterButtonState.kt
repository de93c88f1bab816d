package accessory.ui2

import com.bravenex.ralsarix.core.dto.AssignedLock
import com.bravenex.ralsarix.core.dto.accessory.HandTransmitter

/**
 * State of the hand transmitter button assignment: the transmitter and the locks that its single
 * and double cylinder buttons are assigned to (null while none is).
 */
data class LockState2(
    val accessory: HandTransmitter,
    val selectedTransmitter: AssignedLock?,
    val lockHasAccessory: AssignedLock?,
) {
    /** The lock the single press is assigned to (selectedTransmitter), as the button jobs read it. */
    val singlePress: AssignedLock? get() = selectedTransmitter

    /** The lock the double press is assigned to (lockHasAccessory). */
    val doublePress: AssignedLock? get() = lockHasAccessory

    /** Holds the call forms written for this state (app.dispatch's copy). */
    companion object
}
