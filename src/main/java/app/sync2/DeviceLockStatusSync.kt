/*
 * Reconciles the backend device list with the locally stored locks, matching each device to a lock
 * by device id. Backend devices with no local lock are inserted, local locks with no backend
 * device are deleted, and locks on both sides are updated. Lock state, keyless and location writes
 * happen during the loop. Deletions, queued partial updates and inserts run afterwards, in that
 * order. Deleting a lock also removes it from the connection registry and drops its accessory
 * links.
 */
package app.sync2

import app.database.dao.AccessoryDao
import app.database.dao.AccessoryRepository
import app.database.dao.LockDeviceRepository
import app.connection2.ConnectionRegistry
import app.device.DeviceBackend
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.fromBackend
import com.bravenex.ralsarix.core.database.partial.DeviceBackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.fromLockStatusFields
import app.database.dao.applyBackendUpdate

class DeviceLockStatusSync(
  private val deviceDao: LockDeviceRepository,
  private val accessoryDao: AccessoryDao,
  private val deviceControllerCache: ConnectionRegistry,
  private val accessoryCrossRefDao: AccessoryRepository,
  private val updateLockStatusRawBackendUseCase: BackendLockStateUpdater
) {
    // used to sync the DeviceBackend list with the local database
    suspend fun syncLockStatuses(list: ArrayList<DeviceBackend>) {
        // The list returned here is the local lock set that every backend device is compared
        // against.
        val locks: List<DeviceEntity> = deviceDao.deleteAll()

        // locks in the local database that no longer exist in the backend
        val locksToDelete = locks.filter { lock -> list.none { device -> device.deviceId == lock.id.value } }

        // if a lock exists in the backend but not in the local database, we need to insert it
        val locksToInsert = arrayListOf<DeviceEntity>()

        // Holds updates for locks present on both sides; they are filled in the loop but applied
        // only after the deletions.
        val locksToUpdate = arrayListOf<DeviceBackendPartialUpdate>()

        list.forEach { device ->
            val lock = locks.find { lock -> device.deviceId == lock.id.value }
            // With no local lock for this id, the device becomes a new entity that is stored by
            // the upsert at the end.
            if (lock == null) {
                locksToInsert.add(
                    DeviceEntity.fromBackend(device, true)
                )
            } else {
                locksToUpdate.add(DeviceBackendPartialUpdate.fromLockStatusFields(device))

                // This write is skipped when the backend sends no raw lock state.
                device.lockStateRaw?.let {
                    updateLockStatusRawBackendUseCase.updateBackendLockState(
                        LockId(device.deviceId),
                        it
                    )
                }

                val isKeylessFlag = device.keylessSettings?.enabled
                val keylessThreshold = device.keylessSettings?.threshold
                // Both keyless values must be present, and if either is null neither is written;
                // the threshold is passed to updateBatteryLevel as a Float.
                if (isKeylessFlag != null && keylessThreshold != null) {
                    // update the isKeyless flag in the lock
                    deviceDao.updateFlag(LockId(device.deviceId), isKeylessFlag)

                    // update the keyless threshold in the lock
                    deviceDao.updateBatteryLevel(
                        LockId(device.deviceId),
                        keylessThreshold.toFloat()
                    )
                }

                val latitude = device.latitude
                val longitude = device.longitude
                // Both coordinates must be present; for example, latitude 52.5 and longitude 13.4
                // produce the text "52.5, 13.4".
                if (latitude != null && longitude != null) {
                    // update the location in the lock
                    deviceDao.updateLocation(
                        LockId(device.deviceId),
                        "$latitude, $longitude",
                        0,
                        latitude,
                        longitude
                    )
                }

            }
        }

        deviceDao.deleteDevices(locksToDelete)

        // deleteOrphanedAccessories runs once for each deleted lock, after that lock's cross
        // references are removed.
        for (lock in locksToDelete) {
            deviceControllerCache.removeDevice(lock.id)

            accessoryCrossRefDao.deleteByLockId(lock.id)

            accessoryDao.deleteOrphanedAccessories()
        }

        for (update in locksToUpdate) {
            deviceDao.applyBackendUpdate(update)
        }

        // Inserts run last, after the deletions and updates.
        deviceDao.upsertDevices(locksToInsert)
    }

}
