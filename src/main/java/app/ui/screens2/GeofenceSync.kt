/*
 * Reconciles a lock's stored geofences with a new list. The stored rows are read through
 * LockQueryTask and both lists are compared in each direction. Three write calls follow, each
 * awaited in turn: stored rows with no counterpart, then matched new entries, then unmatched new
 * entries.
 */
package app.ui.screens2

import app.database.dao.BridgeDao2
import app.database.dao.DaoWriteAction2
import app.database.dao.DeviceWriteAction
import app.database.dao.LockQueryTask
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity

object GeofenceSync {
    const val ZERO = 0

    // Geofences count as the same entry when either their id or their id on the lock matches.
    suspend fun syncGeofences(dao: BridgeDao2, lockId: LockId, newGeofences: List<GeofenceEntity>) {
        val localGeofences = performSuspending(
            dao.database,
            true,
            false,
            LockQueryTask(22, lockId)
        ) as List<GeofenceEntity>
        val inBoth1 = ArrayList<GeofenceEntity>()
        val inBoth2 = ArrayList<GeofenceEntity>()
        val inLocal = ArrayList<GeofenceEntity>()
        for (local in localGeofences) {
            val found = newGeofences.any { it.id == local.id || it.idOnLock == local.idOnLock }
            if (!found) {
                inLocal.add(local)
            }
        }
        for (newGeofence in newGeofences) {
            // For example, stored {id 1, idOnLock 5} and new {id 2, idOnLock 5} match on idOnLock
            // alone. The new entry goes into inBoth1, and the stored row stays out of inLocal.
            val match = localGeofences.find { it.id == newGeofence.id || it.idOnLock == newGeofence.idOnLock }
            if (match == null) {
                inBoth2.add(newGeofence)
            } else {
                inBoth1.add(newGeofence)
            }
        }
        performSuspending(
            dao.database,
            false,
            true,
            DaoWriteAction2(23, dao, inLocal)
        )
        performSuspending(
            dao.database,
            false,
            true,
            DeviceWriteAction(dao, inBoth1, 1)
        )
        performSuspending(
            dao.database,
            false,
            true,
            DeviceWriteAction(dao, inBoth2, 0)
        )
    }
}
