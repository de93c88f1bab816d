package app.geofence2

import androidx.room.coroutines.createFlow
import app.database.dao.BridgeDao2
import app.database.dao.LockQueryTask
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DevicePositionEntity
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import kotlinx.coroutines.flow.Flow

/**
 * The store of a lock's recorded positions that the geofence, alarm and device screens observe.
 * The component creates it empty and hands it the geofence DAO through [geofenceDao]
 * (ActivityRetainedCImpl.createGeofenceStore); the view models read it by [observePositions].
 */
class GeofenceStore {
    /** The geofence DAO whose database holds the positions; set by the component after construction. */
    lateinit var geofenceDao: BridgeDao2

    /**
     * The positions recorded for [lockId], oldest first, emitted again whenever the stored positions
     * change.
     */
    @Suppress("UNCHECKED_CAST")
    fun observePositions(lockId: LockId): Flow<List<DevicePositionEntity>> =
        createFlow(geofenceDao.database, false, arrayOf("DevicePositionEntity")) { connection ->
            LockQueryTask(17, lockId).invoke(connection) as List<DevicePositionEntity>
        }

    /** The geofences stored for [lockId], emitted again whenever the stored geofences change. */
    @Suppress("UNCHECKED_CAST")
    fun observeGeofences(lockId: LockId): Flow<List<GeofenceEntity>> =
        createFlow(geofenceDao.database, false, arrayOf("GeofenceEntity")) { connection ->
            LockQueryTask(21, lockId).invoke(connection) as List<GeofenceEntity>
        }
}

/** The geofence screen's store ([GeofenceViewModel.context]), which the component always hands in. */
internal val GeofenceViewModel.hostView: GeofenceStore
    get() = checkNotNull(context)
