package app.database.dao

import app.device.DeviceBackend
import app.device.DoorLock
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.Cfa4100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.fromBackend
import com.bravenex.ralsarix.core.database.partial.Cfa4100BackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.fromBackend

// Writes the three lock flags one after another, each as its own write.
internal suspend fun CfaDeviceRepository.updateLockFlags(
    lockId: LockId,
    reverseDialing: Boolean,
    isAutolocking: Boolean,
    isVisible: Boolean,
) {
    // Each flag is a separate write, so if a later one throws, the flags before it stay written.
    updateReverseDialing(lockId, reverseDialing)
    updateAutolocking(lockId, isAutolocking)
    updateVisible(lockId, isVisible)
}

// Brings the stored devices in line with the backend list: removes devices the backend
// no longer reports, applies partial updates to known devices and inserts new ones.
internal suspend fun CfaDeviceRepository.syncDevices(
    backendDevices: ArrayList<DeviceBackend>,
) {
    // ── Step 1: Fetch existing entities ──
    val existingDevices: List<Cfa4100DeviceEntity> = getDevicesWithCfa4100()

    // ── Step 2: Partition stored entities ──
    val toDelete = ArrayList<Cfa4100DeviceEntity>()
    val partialUpdates = ArrayList<Cfa4100BackendPartialUpdate>()
    val toInsert = ArrayList<Cfa4100DeviceEntity>()

    // If the backend list is empty, every stored device is marked for deletion.
    for (entity in existingDevices) {
        // Check: does ANY backend device match this entity by deviceId == entity.id.value?
        val inBackend: Boolean = backendDevices.any { backendDevice: DeviceBackend ->
            backendDevice.deviceId == entity.id.value
        }
        if (!inBackend) {
            // Entity is stored but no longer reported by the backend → mark for deletion
            toDelete += entity
        }
    }

    // ── Step 3: Partition backend devices ──
    for (backendDevice in backendDevices) {
        // Find the matching stored entity, if any
        var existingEntity: Cfa4100DeviceEntity? = null
        // This is a linear scan, and the first stored entity with the same id wins. The whole step
        // compares every backend device with every stored entity.
        for (entity2 in existingDevices) {
            if (backendDevice.deviceId == entity2.id.value) {
                existingEntity = entity2
                break
            }
        }

        // New backend devices that share a deviceId each add their own insert.
        if (existingEntity == null) {
            // Backend device has no stored match → insert
            toInsert += Cfa4100DeviceEntity.fromBackend(backendDevice, null)
        } else {
            // Backend device has a stored match → partial update from its door lock data
            val doorLock: DoorLock? = backendDevice.htpDevice?.doorLock
            // A matched device without door lock data gets no update, so its stored row stays as
            // it is.
            if (doorLock != null) {
                partialUpdates += Cfa4100BackendPartialUpdate.fromBackend(doorLock)
            }
        }
    }

    // ── Step 4: Delete + partial update ──
    for (entity in toDelete) {
        deleteDeviceWithCfa4100(entity.id)
    }
    for (update in partialUpdates) {
        updatePartial(update)
    }

    // ── Step 5: Insert new entities ──
    insertDevicesWithCfa4100(toInsert)
}
