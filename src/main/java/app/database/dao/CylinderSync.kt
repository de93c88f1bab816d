/*
 * Brings the stored cylinder rows in line with a list of backend devices by matching each stored
 * cylinder id to a device id. It reads all rows once, sorts them into delete, update and insert
 * lists in memory, then writes them in three phases through the dao's database.
 */
package app.database.dao

import app.device.DeviceBackend
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.entity.CylinderEntity
import com.bravenex.ralsarix.core.database.entity.fromBackend
import com.bravenex.ralsarix.core.database.partial.CylinderBackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.fromBackend

abstract class CylinderSync {
    companion object {
        /**
         * Reconciles the stored cylinders with the backend's devices: stored ones without a
         * device are deleted, known ones are updated, new ones are inserted.
         */
        @JvmStatic
        suspend fun syncCylinders(lockRelatedDao: LockRelatedDao, devices: ArrayList<DeviceBackend>) {
            // Read-only call made without a transaction; its result is cast straight to a cylinder
            // list.
            val cylinders = performSuspending(
                    lockRelatedDao.database,
                    true,
                    false,
                    DatabaseQueryFunction(1)
            ) as List<CylinderEntity>
            val cylindersToSync = mutableListOf<CylinderBackendPartialUpdate>()
            val cylindersToInsert = mutableListOf<CylinderEntity>()
            // Example: stored A and B with devices B and C puts A here, B in the update list when
            // it carries cylinder data, and C in the insert list.
            val cylindersToDelete =
                    cylinders.filter { cylinder -> devices.none { it.deviceId == cylinder.id.value } }
            devices.forEach { device ->
                val cylinder = cylinders.find { device.deviceId == it.id.value }
                if (cylinder == null) {
                    cylindersToInsert.add(CylinderEntity.fromBackend(device, null))
                } else if (device.htpDevice?.cylinder != null) {
                    cylindersToSync.add(
                            CylinderBackendPartialUpdate.fromBackend(device.htpDevice.cylinder)
                    )
                }
            }
            // Each delete runs in its own write transaction, so earlier phases stay committed if a
            // later one throws.
            cylindersToDelete.forEach {
                performSuspending(
                        lockRelatedDao.database,
                        false,
                        true,
                        LockQueryTask(10, it.id)
                )
            }
            cylindersToSync.forEach { lockRelatedDao.updateCylinder(it) }
            performSuspending(
                    lockRelatedDao.database,
                    false,
                    true,
                    DaoWriteAction2(7, lockRelatedDao, cylindersToInsert)
            )
        }
    }
}
