/*
 * Loads the locks assigned to the accessory and stores the single- and double-cylinder ones in the
 * UI state through an AccessoryActionLambda branch 1 reducer.
 */
package accessory.ui2

import accessory.ui2.ChangeHandTransmitterButtonViewModel as AccessoryViewModel
import accessory.ui2.LockState2 as AccessoryUiState
import com.bravenex.xlockprotocol.dto.XLCylinderType

suspend fun AccessoryViewModel.loadLocksCoroutine() {
    val locks = lockAssignmentService.assignedLocks(liveState.value.accessory.id)
    setState(
        AccessoryActionLambda(
            lockAssignmentService.findLock(locks, XLCylinderType.Single),
            lockAssignmentService.findLock(locks, XLCylinderType.Double)
        ) as (AccessoryUiState) -> AccessoryUiState
    )
}
