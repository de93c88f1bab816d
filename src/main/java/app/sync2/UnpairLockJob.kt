/*
 * Unpairs a lock from several places in turn: the backend, then the lock's own schedule when it is
 * connected, then the accessory and connection registries.
 */
package app.sync2

import app.accessory2.LockControllerRegistry
import app.accessory.sync2.Device2 as LockInfo
import app.backend.BackendRepository
import app.connection2.ConnectionRegistry
import app.database.dao.LockDeviceRepository
import timber.log.Timber
import com.bravenex.ralsarix.core.database.LockId

suspend fun unpairLock(
              lockDeviceRepository: LockDeviceRepository,
              backend: BackendRepository,
              controllerRegistry: LockControllerRegistry,
              accessoryRepository: AccessoryRepository,
              connectionRegistry: ConnectionRegistry,
    lockId: LockId
) {
    // An unknown id returns before anything is removed.
    val lock = lockDeviceRepository.getDevice(lockId) ?: return
    // If this throws, none of the later steps run.
    backend.removeDevice(lockId)
    try {
        // Any failure in this block is only logged, whether from the lookup, the cast or the
        // delete. The accessory and connection cleanup below still runs.
        val controller = controllerRegistry.getController(lockId) as LockInfo
        if (controller.isConnected) {
            controller.getController().deleteSchedule(lock.xlUser.id)
        }
    } catch (ex: Exception) {
        Timber.e(ex, "Failed to remove own user when unpairing lock")
    }

    accessoryRepository.removeLock(lockId)
    connectionRegistry.removeDevice(lockId)
}
