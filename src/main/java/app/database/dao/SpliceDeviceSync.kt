/*
 * Reconciles stored splice devices with a backend list by matching each backend deviceId against
 * each local id's value. Local devices absent from the backend are deleted one by one. Backend
 * devices already stored are applied through updateSettingsOnDeviceByBackendId, and the rest are
 * inserted with one batch call. Deletions run first, then updates, then inserts.
 */
package app.database.dao

import app.device.DeviceBackend
import com.bravenex.ralsarix.core.database.entity.SpliceDeviceEntity
import com.bravenex.ralsarix.core.database.entity.fromBackend

/** Splice-device DAO query extensions. */

suspend fun SpliceDeviceDao.syncDevices(devices: ArrayList<DeviceBackend>) {
    val localDevices = getDevicesList()
    val itemsToAdd = mutableListOf<SpliceDeviceEntity>()
    val existingItems = mutableListOf<SpliceDeviceEntity>()
    val itemsToRemove = mutableListOf<SpliceDeviceEntity>()

    // Matching is a linear scan per device, so work grows with local count times backend count; an
    // empty backend list deletes every local device.
    localDevices.forEach { localDevice ->
        val isMissingFromBackend =
            !devices.any { device -> device.deviceId == localDevice.id.value }
        if (isMissingFromBackend) {
            itemsToRemove.add(localDevice)
        }
    }

    devices.forEach { backendDevice ->
        val hasLocalDevice =
            localDevices.any { localDevice -> backendDevice.deviceId == localDevice.id.value }
        if (hasLocalDevice) {
            existingItems.add(SpliceDeviceEntity.fromBackend(backendDevice))
        } else {
            itemsToAdd.add(SpliceDeviceEntity.fromBackend(backendDevice))
        }
    }

    itemsToRemove.forEach { device ->
        deleteById(device.id)
    }
    existingItems.forEach { device ->
        updateSettingsOnDeviceByBackendId(device)
    }
    insertOrUpdateDevices(itemsToAdd)
}
