/*
 * Reconciles local LanlaVelEntity rows with a list of backend devices. It reads every row once,
 * outside a transaction, and matches each device by comparing a row's id value with deviceId. A
 * device with no matching row becomes an insert. A device with a row and a non-null
 * htpDevice.lanlaVel becomes a partial update. Each update is then written in its own transaction,
 * followed by all inserts together in one.
 */
package app.database.dao

import app.device.DeviceBackend
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.entity.LanlaVelEntity
import com.bravenex.ralsarix.core.database.entity.fromBackend
import com.bravenex.ralsarix.core.database.partial.LanlaVelBackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.fromBackend

abstract class LanlaVelSyncer {
    companion object {
        // Inserts key garages that are missing locally and applies backend updates to the existing ones.
        suspend fun syncLanlaVel(dao: LockAccessDao, devices: ArrayList<DeviceBackend>) {
            val database = dao.database
            // Selector 1 takes the reader's non-join branch, which returns all rows of
            // LanlaVelEntity; the cast depends on that. This read runs once, outside a
            // transaction.
            val keyGarages = performSuspending(
                db = database,
                isReadOnly = true,
                inTransaction = false,
                block = DeviceLanlaVelReader(dao, 1),
            ) as List<LanlaVelEntity>
            val updates = ArrayList<LanlaVelBackendPartialUpdate>()
            val inserts = ArrayList<LanlaVelEntity>()
            for (device in devices) {
                // A linear search over the snapshot, which is not refreshed inside the loop, so a
                // deviceId listed twice and missing locally is queued for insert twice.
                val existing = keyGarages.firstOrNull { it.id.value == device.deviceId }
                if (existing == null) {
                    inserts += LanlaVelEntity.fromBackend(device, null)
                } else {
                    // A device that already has a row but no htpDevice or no lanlaVel adds neither
                    // an insert nor an update.
                    val garageBackend = device.htpDevice?.lanlaVel
                    if (garageBackend != null) {
                        updates += LanlaVelBackendPartialUpdate.fromBackend(garageBackend)
                    }
                }
            }
            for (update in updates) {
                performSuspending(
                    db = dao.database,
                    isReadOnly = false,
                    inTransaction = true,
                    block = DaoWriteAction2(28, dao, update),
                )
            }
            // This write runs even when inserts is empty, for example when devices is empty.
            performSuspending(
                db = dao.database,
                isReadOnly = false,
                inTransaction = true,
                block = DaoWriteAction2(29, dao, inserts),
            )
        }
    }
}
