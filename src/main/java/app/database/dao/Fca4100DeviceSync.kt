/*
 * Reconciles the stored FCA4100 devices with a backend device list in one read followed by several
 * writes. A stored device matches when a backend id equals its id's value. Deletes run first, then
 * partial updates, then a single batch insert, and each of these runs in its own performSuspending
 * call rather than all together in one.
 */
package app.database.dao

import app.device.DeviceBackend
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.entity.Fca4100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.fromBackend
import com.bravenex.ralsarix.core.database.partial.Fca4100BackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.fromBackend

/**
 * Aligns the stored FCA4100 devices with the backend list: removes devices the backend no longer
 * reports, applies partial updates to known ones and stores the new ones.
 */
@Suppress("UNCHECKED_CAST")
suspend fun LockDaoImpl.syncFca4100Devices(devices: ArrayList<DeviceBackend>) {
    // A read-only call that returns every stored FCA4100 device, used both to find deletions and
    // to decide between insert and update.
    val existingDevices: List<Fca4100DeviceEntity> = performSuspending(database, true, false, DeviceWithFca4100Query(this, 1)) as List<Fca4100DeviceEntity>
    val deleteDevices: MutableList<Fca4100DeviceEntity> = mutableListOf<Fca4100DeviceEntity>()
    for (device: Fca4100DeviceEntity in existingDevices) {
        // An empty backend list marks every stored device for deletion.
        if (devices.isEmpty()) {
            deleteDevices.add(device)
        } else {
            var backendFound: Boolean = false
            for (backendDevice: DeviceBackend in devices) {
                if (backendDevice.id == device.id.value) {
                    backendFound = true
                    break
                }
            }
            if (!backendFound) {
                deleteDevices.add(device)
            }
        }
    }
    val insertDevices: MutableList<Fca4100DeviceEntity> = mutableListOf<Fca4100DeviceEntity>()
    val updatePartialDevices: MutableList<Fca4100BackendPartialUpdate> = mutableListOf<Fca4100BackendPartialUpdate>()
    for (backendDevice: DeviceBackend in devices) {
        val existingDevice: Fca4100DeviceEntity? = existingDevices.firstOrNull { backendDevice.id == it.id.value }
        if (existingDevice == null) {
            insertDevices.add(Fca4100DeviceEntity.fromBackend(backendDevice, null))
        } else {
            // A device that is already stored is updated only when the backend supplies window
            // drive data. Otherwise it is left as it is.
            val partialUpdate: Fca4100BackendPartialUpdate? = backendDevice.htpDevice?.windowDrive?.let { Fca4100BackendPartialUpdate.fromBackend(it) }
            if (partialUpdate != null) {
                updatePartialDevices.add(partialUpdate)
            }
        }
    }
    for (device: Fca4100DeviceEntity in deleteDevices) {
        performSuspending(database, false, true, LockQueryTask(19, device.id))
    }
    for (device: Fca4100BackendPartialUpdate in updatePartialDevices) {
        performSuspending(database, false, true, DaoWriteAction2(18, this, device))
    }
    // The insert call runs even when no device is new, and it then receives an empty list.
    performSuspending(database, false, true, DaoWriteAction2(19, this, insertDevices))
}
