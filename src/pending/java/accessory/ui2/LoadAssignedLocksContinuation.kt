package accessory.ui2

import com.bravenex.xlockprotocol.dto.ClickPattern

suspend fun ButtonConfigViewModel.loadAssignedLocks() {
    val assignedLocks = lockAssignmentService.loadAssignedLocks(liveState.value.accessory.id)
    singleLock = lockAssignmentService.findLockByClickPattern(assignedLocks, ClickPattern.Single)
    doubleLock = lockAssignmentService.findLockByClickPattern(assignedLocks, ClickPattern.Double)

    // Single takes priority over Double. If both patterns already have a lock, the state is left
    // unchanged.
    when {
        singleLock == null -> setAssignmentState(
            liveState.value.copy(
                clickPattern = ClickPattern.Single
            )
        )
        doubleLock == null -> setAssignmentState(
            liveState.value.copy(
                clickPattern = ClickPattern.Double
            )
        )
    }

}
