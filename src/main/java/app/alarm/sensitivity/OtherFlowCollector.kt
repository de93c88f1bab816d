/*
 * Forwards each battery-status connection state to LockDtoSender, and collectLatest cancels an
 * unfinished write when a newer state arrives.
 */
package app.alarm.sensitivity

import kotlinx.coroutines.flow.collectLatest

class OtherFlowCollector(
    private val owner: DeviceSyncController
) {
    suspend operator fun invoke() {
        owner.lockController.batteryStatus.connectionState.collectLatest {
            LockDtoSender(owner)(it)
        }
    }
}
