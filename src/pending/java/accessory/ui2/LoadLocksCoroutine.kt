package accessory.ui2

import com.bravenex.xlockprotocol.dto.XLCylinderType

suspend fun AccessoryViewModel.loadLocksCoroutine() {
    // The single-cylinder lock becomes selectedTransmitter and the double-cylinder lock becomes
    // lockHasAccessory.
    val locks = lockAssignmentService.assignedLocks(liveState.value.accessory.id)
    setState(
        AccessoryActionLambda(
            lockAssignmentService.findLock(locks, XLCylinderType.Single),
            lockAssignmentService.findLock(locks, XLCylinderType.Double)
        ) as (AccessoryUiState) -> AccessoryUiState
    )
}
