package app.database.dao

import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.SmartXDeviceEntity
import com.bravenex.ralsarix.core.database.partial.SmartXPartialUpdate

/*
 * The SmartX DAO's whole-table read and batch writes that syncSmartXDevices runs one after
 * another, each in its own transaction.
 */

/** Every stored SmartX settings row (DatabaseQueryFunction 14). */
@Suppress("UNCHECKED_CAST")
suspend fun SmartXDeviceDao.getAllDevices(): List<SmartXDeviceEntity> =
    performSuspending(database, true, false, DatabaseQueryFunction(14)) as List<SmartXDeviceEntity>

/** Removes the SmartX settings row of [id] (LockQueryCallable 7). */
suspend fun SmartXDeviceDao.deleteDevice(id: LockId) {
    performSuspending(database, false, true, LockQueryCallable(7, id))
}

/** Writes the backend's SmartX settings into the stored row (RoomActionDispatcher 19: volumeCache, EntityUpdateAdapter 9). */
suspend fun SmartXDeviceDao.updateDevicePartial(update: SmartXPartialUpdate) {
    performSuspending(database, false, true, RoomActionDispatcher(19, this, update))
}

/** Stores new SmartX rows, replacing any row with the same id (RoomActionDispatcher 18: lockTimeCache, EntityInsertBinder 2). */
suspend fun SmartXDeviceDao.insertOrReplaceAll(entities: List<SmartXDeviceEntity>) {
    performSuspending(database, false, true, RoomActionDispatcher(18, this, entities))
}
