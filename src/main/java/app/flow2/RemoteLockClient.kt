package app.flow2

import app.device2.LockComponentBase
import com.bravenex.xlock.LockCommandService
import com.bravenex.xlockprotocol.dto.XLStatusUpdate
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A lock component that sends the lock's commands through [remote], the command service that
 * reaches the lock by way of its bridge (LockPinMappingManager prefers it to the lock's own
 * Bluetooth connection when one resolves).
 */
class RemoteLockClient(private val remote: LockCommandService) : LockComponentBase(1), LockCommandService by remote {

    /** True while a job of this client works with the lock; SetFlagJob emits into it. */
    val busy = MutableStateFlow(false)

    /**
     * Reads the lock's status through the bridge (LockController's refresh after the bridge
     * reports a lock error, StopAlarmHandler's check and refresh): the lock's device status.
     */
    suspend fun fetchLockState(): XLStatusUpdate = readDeviceStatus() as XLStatusUpdate

    companion object {
        /**
         * The sync, reconnect and reset jobs' step: reads the lock's current status through
         * [client]'s bridge, so that the lock's state is fresh after the job.
         */
        @JvmStatic
        suspend fun syncLockState(client: RemoteLockClient) {
            client.fetchLockState()
        }
    }
}
