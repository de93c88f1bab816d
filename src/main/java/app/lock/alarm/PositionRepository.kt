package app.lock.alarm

import app.geofence2.GeofenceStore
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DevicePositionEntity
import kotlinx.coroutines.flow.Flow

/**
 * The stored positions of a lock, as the alarm notification's map follows them
 * (AlarmNotificationViewModel): the position rows that the geofence store reads for the lock.
 */
class PositionRepository(private val geofenceStore: GeofenceStore) {
    fun observeLock(lockId: LockId): Flow<List<DevicePositionEntity>> = geofenceStore.observePositions(lockId)
}
