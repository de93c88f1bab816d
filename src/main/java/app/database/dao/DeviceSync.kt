/*
 * Loads the stored devices read-only and compares them with the backend list by id string. It then
 * deletes, applies partial updates and inserts, in that order. Each write is its own
 * performSuspending call, so a failure partway leaves the earlier steps applied.
 */
package app.database.dao

import app.device.DeviceBackend
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.entity.Cfa3100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.fromBackend
import com.bravenex.ralsarix.core.database.partial.Cfa3100BackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.fromBackend

/**
 * Reconciles the locally stored CFA3100 devices with the backend list:
 * devices missing from the backend are deleted, known ones get a partial
 * update and new ones are inserted.
 */
internal object DeviceSync {

    suspend fun syncDevices(
        dao: LockRelationsDaoImpl,
        backendDevices: ArrayList<DeviceBackend>,
    ) {
        // The loader's result is cast unchecked to a list of entities, so it must produce that
        // type.
        val nativeDevices = performSuspending(
            dao.database,
            true,
            false,
            DeviceWithCfa3100Loader(dao, 1),
        ) as List<Cfa3100DeviceEntity>

        val updates = ArrayList<Cfa3100BackendPartialUpdate>()
        val toInsert = ArrayList<Cfa3100DeviceEntity>()
        val toDelete = ArrayList<Cfa3100DeviceEntity>()

        // Lookups are linear scans, so each loop costs stored times backend comparisons, e.g. 50
        // by 40 gives up to 2000.
        for (native in nativeDevices) {
            val match = backendDevices.any {
                it.deviceId == native.id.value
            }
            if (!match) toDelete += native
        }

        // A backend id listed twice with no stored match is added to toInsert twice.
        for (backend in backendDevices) {
            val nativeMatch = nativeDevices.find {
                backend.deviceId == it.id.value
            }
            if (nativeMatch == null) {
                toInsert += Cfa3100DeviceEntity.fromBackend(backend, null)
            } else {
                // A stored device whose backend entry has no doorLock data is kept but gets no
                // update.
                val update = backend.htpDevice?.doorLock?.let {
                    Cfa3100BackendPartialUpdate.fromBackend(it)
                }
                if (update != null) updates += update
            }
        }

        for (d in toDelete) {
            performSuspending(
                dao.database,
                false,
                true,
                LockQueryTask(
                    6, d.id
                ),
            )
        }
        for (u in updates) dao.applyBackendUpdate(u)

        // All new devices are inserted in one transactional call, after deletions and updates.
        performSuspending(
            dao.database,
            false,
            true,
            DaoWriteAction2(0, dao, toInsert),
        )
    }

}
