package app.sync2

import app.database.dao.AccessoryRepository
import app.database.dao.LockDeviceRepository
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DeviceEntity

/*
 * The lock-table writes of the backend lock-status sync (DeviceLockStatusSync) in the form it calls
 * them: a list of rows at a time, over the single-row writes of the lock and lock-accessory DAOs.
 */

/** Deletes the lock rows [devices], each by its id. */
internal suspend fun LockDeviceRepository.deleteDevices(devices: List<DeviceEntity>) {
    for (device in devices) deleteDevice(device.id)
}

/** Stores the lock rows [devices], each replacing a stored row with the same id. */
internal suspend fun LockDeviceRepository.upsertDevices(devices: List<DeviceEntity>) {
    for (device in devices) upsertDevice(device)
}

/** Deletes every accessory link of the lock [lockId]: its links are replaced with none. */
internal suspend fun AccessoryRepository.deleteByLockId(lockId: LockId) {
    replaceForLock(lockId, emptyList())
}
