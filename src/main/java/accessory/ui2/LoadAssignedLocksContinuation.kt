/*
 * Loads the current accessory's assigned locks, keeps those on single and double click, and
 * preselects the first free pattern.
 */
package accessory.ui2

import com.bravenex.xlockprotocol.dto.ClickPattern

suspend fun ButtonConfigViewModel.loadAssignedLocks() {
    val assignedLocks = lockRepository.loadAssignedLocks(liveState.value.accessory.id)
    singleLock = lockRepository.findLock(assignedLocks, ClickPattern.Single)
    doubleLock = lockRepository.findLock(assignedLocks, ClickPattern.Double)

    // Single wins when both are free; when both are taken, the state is left as it was.
    when {
        singleLock == null -> setState(
            liveState.value.copy(
                clickPattern = ClickPattern.Single
            )
        )
        doubleLock == null -> setState(
            liveState.value.copy(
                clickPattern = ClickPattern.Double
            )
        )
    }

}
