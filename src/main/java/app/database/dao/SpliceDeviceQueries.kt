package app.database.dao

import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.SpliceDeviceEntity

/*
 * The splice-settings queries the backend device sync (SpliceDeviceDao.syncDevices) runs, over the
 * DAO's database and its row adapters.
 */

/** Every stored splice row, in table order (DatabaseQueryFunction kind 16, SELECT * FROM SpliceDeviceEntity). */
@Suppress("UNCHECKED_CAST")
suspend fun SpliceDeviceDao.getDevicesList(): List<SpliceDeviceEntity> =
    performSuspending(__db, true, false, DatabaseQueryFunction(16)) as List<SpliceDeviceEntity>

/** Removes the splice row of lock [id] (LockQueryCallable kind 9, DELETE FROM SpliceDeviceEntity WHERE id =?). */
suspend fun SpliceDeviceDao.deleteById(id: LockId) {
    performSuspending(__db, false, true, LockQueryCallable(9, id))
}

/** Overwrites the stored row that has [device]'s id (the lock's backend device id) with [device]. */
suspend fun SpliceDeviceDao.updateSettingsOnDeviceByBackendId(device: SpliceDeviceEntity) {
    performSuspending(__db, false, true) { connection -> __updateAdapter.handle(connection, device) }
}

/** Stores each row, overwriting a stored row with the same id ([SpliceDeviceDao.upsert]). */
suspend fun SpliceDeviceDao.insertOrUpdateDevices(devices: List<SpliceDeviceEntity>) {
    devices.forEach { upsert(it) }
}
