package app.database.dao

import androidx.collection.ArrayMap
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.SpliceDeviceEntity

/*
 * The splice-settings queries the backend device sync (SpliceDeviceDao.syncDevices) runs, over the
 * DAO's database and its row adapters.
 */

/** Every stored splice row, in table order. */
suspend fun SpliceDeviceDao.getDevicesList(): List<SpliceDeviceEntity> =
    performSuspending(__db, true, false) { connection ->
        val ids = connection.prepare("SELECT `id` FROM `SpliceDeviceEntity`").use { stmt ->
            buildList { while (stmt.step()) add(stmt.getText(0)) }
        }
        val rows = ArrayMap<String, SpliceDeviceEntity?>().apply { ids.forEach { put(it, null) } }
        fetchSpliceDeviceRelation(connection, rows)
        ids.mapNotNull { rows[it] }
    }

/** Removes the splice row of lock [id]. */
suspend fun SpliceDeviceDao.deleteById(id: LockId) {
    performSuspending(__db, false, true) { connection ->
        connection.prepare("DELETE FROM `SpliceDeviceEntity` WHERE `id` = ?").use { stmt ->
            stmt.bindText(1, id.value)
            stmt.step()
        }
    }
}

/** Overwrites the stored row that has [device]'s id (the lock's backend device id) with [device]. */
suspend fun SpliceDeviceDao.updateSettingsOnDeviceByBackendId(device: SpliceDeviceEntity) {
    performSuspending(__db, false, true) { connection -> __updateAdapter.handle(connection, device) }
}

/** Stores each row, overwriting a stored row with the same id ([SpliceDeviceDao.upsert]). */
suspend fun SpliceDeviceDao.insertOrUpdateDevices(devices: List<SpliceDeviceEntity>) {
    devices.forEach { upsert(it) }
}
