/*
 * Records a connection state as device info for the owner's lock id in its session repository.
 */
package app.alarm.sensitivity

import com.bravenex.xlock.dto.ConnectionState

class LockDtoSender(
    private val owner: DeviceSyncController
) {
    suspend operator fun invoke(connectionState: ConnectionState) {
        owner.lockSessionRepository.setDeviceInfo(owner.lockId(), connectionState)
    }
}
