/*
 * Reconciles stored SmartX devices with the backend list by comparing each backend deviceId with
 * the string value of a local id. Each write is a separate DAO call.
 */
package app.database.dao

import app.device.DeviceBackend
import com.bravenex.ralsarix.core.database.entity.SmartXDeviceEntity
import com.bravenex.ralsarix.core.database.entity.fromBackend
import com.bravenex.ralsarix.core.database.partial.SmartXPartialUpdate
import com.bravenex.ralsarix.core.database.partial.fromBackend

// Deletes local devices the backend no longer lists, then updates the known ones and inserts the new ones.
suspend fun syncSmartXDevices(deviceDao: SmartXDeviceDao, backendLocks: ArrayList<DeviceBackend>) {
    val localDevices = deviceDao.getAllDevices()
    val toUpdate = mutableListOf<SmartXPartialUpdate>()
    val toInsert = mutableListOf<SmartXDeviceEntity>()
    // The delete set is computed from the snapshot read before any write, so newly inserted
    // devices are never removed here.
    val toDelete = localDevices.filter { local ->
        backendLocks.none { it.deviceId == local.id.value }
    }

    backendLocks.forEach { backend ->
        val existing = localDevices.find { backend.deviceId == it.id.value }
        if (existing != null) {
            toUpdate.add(SmartXPartialUpdate.fromBackend(backend))
        } else {
            // New devices are built from the backend data with null as the second argument.
            val entity = SmartXDeviceEntity.fromBackend(backend, null)
            toInsert.add(entity)
        }
    }

    // Deletes run one call per device id, in list order, before any update or insert.
    toDelete.forEach { device -> deviceDao.deleteDevice(device.id) }
    toUpdate.forEach { entity -> deviceDao.updateDevicePartial(entity) }
    deviceDao.insertOrReplaceAll(toInsert)
}
