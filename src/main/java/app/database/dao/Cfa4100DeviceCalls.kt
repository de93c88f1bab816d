package app.database.dao

import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.Cfa4100DeviceEntity

/*
 * The Cfa4100 DAO's single queries that DeviceSyncHelper's transactions (updateLockFlags,
 * syncDevices) run one after another.
 */

/** Every stored Cfa4100 settings row (DeviceWithCfaQuery's plain branch). */
@Suppress("UNCHECKED_CAST")
internal suspend fun CfaDeviceRepository.getDevicesWithCfa4100(): List<Cfa4100DeviceEntity> =
    performSuspending(database, true, false) { connection ->
        DeviceWithCfaQuery(this, 1).invoke(connection) as List<Cfa4100DeviceEntity>
    }

/** Removes the Cfa4100 settings row of [id]. */
internal suspend fun CfaDeviceRepository.deleteDeviceWithCfa4100(id: LockId) {
    performSuspending(database, false, true) { connection ->
        connection.prepare("DELETE FROM Cfa4100DeviceEntity WHERE id = ?").use { statement ->
            statement.bindText(1, id.value)
            statement.step()
        }
    }
}

/** Stores new Cfa4100 settings rows, replacing rows with the same id (as [LockDao.insert] does). */
internal suspend fun CfaDeviceRepository.insertDevicesWithCfa4100(entities: List<Cfa4100DeviceEntity>) {
    performSuspending(database, false, true) { connection ->
        entities.forEach { onStartHandler.insert(connection, it) }
    }
}

// The three key panel button flags, one column each, in the order updateLockFlags takes them
// (the DAO's own updateLockFlags(lockId, buttonLock, buttonUnlock, buttonLockAndGo) writes them
// in one statement).

internal suspend fun CfaDeviceRepository.updateReverseDialing(lockId: LockId, enabled: Boolean) =
    updateButtonFlag("buttonLock", lockId, enabled)

internal suspend fun CfaDeviceRepository.updateAutolocking(lockId: LockId, enabled: Boolean) =
    updateButtonFlag("buttonUnlock", lockId, enabled)

internal suspend fun CfaDeviceRepository.updateVisible(lockId: LockId, enabled: Boolean) =
    updateButtonFlag("buttonLockAndGo", lockId, enabled)

private suspend fun CfaDeviceRepository.updateButtonFlag(column: String, lockId: LockId, enabled: Boolean) {
    performSuspending(database, false, true) { connection ->
        connection.prepare("UPDATE Cfa4100DeviceEntity SET $column = ? WHERE id = ?").use { statement ->
            statement.bindLong(1, if (enabled) 1L else 0L)
            statement.bindText(2, lockId.value)
            statement.step()
        }
    }
}
