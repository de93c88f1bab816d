package app.sync2

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId

/** The same store under the name the factory reset and unpair jobs take it by. */
typealias AccessoryRepository = AccessoryControllerCache

/**
 * Removes the local records of locks, bridges and accessories, and the links between them, once
 * the backend and the devices have let go of them. Each call runs in one write transaction; the
 * type-specific rows follow their device or accessory row through the tables' cascading foreign
 * keys.
 */
class AccessoryControllerCache(private val database: RoomDatabase) {

    /** Drops the link between a lock and an accessory; the accessory itself stays. */
    suspend fun removeAccessory(lockId: LockId, accessoryId: AccessoryId) = write(
        Delete("DELETE FROM LockAccessoryCrossRef WHERE lockId = ? AND accessoryId = ?", lockId.value, accessoryId.value),
    )

    /** Removes an accessory with all its links to locks. */
    suspend fun removeAccessoryEntries(accessoryId: AccessoryId) = write(
        Delete("DELETE FROM LockAccessoryCrossRef WHERE accessoryId = ?", accessoryId.value),
        Delete("DELETE FROM AccessoryEntity WHERE id = ?", accessoryId.value),
    )

    /** Removes a factory-reset accessory, as [removeAccessoryEntries]. */
    suspend fun deleteAccessory(accessoryId: AccessoryId) = removeAccessoryEntries(accessoryId)

    /** Drops the link between a lock and a bridge. */
    suspend fun deleteLockBridgeLink(lockId: LockId, bridgeId: BridgeId) = write(
        Delete("DELETE FROM LockBridgeCrossRef WHERE bridgeId = ? AND lockId = ?", bridgeId.value, lockId.value),
    )

    /** Removes a bridge with its links to locks. */
    suspend fun deleteBridge(bridgeId: BridgeId) = write(
        Delete("DELETE FROM LockBridgeCrossRef WHERE bridgeId = ?", bridgeId.value),
        Delete("DELETE FROM ObteLioEntity WHERE id = ?", bridgeId.value),
    )

    /**
     * Removes a lock with its links to accessories, bridges and access users; accessories that no
     * other lock uses any more go with it.
     */
    suspend fun deleteLock(lockId: LockId) = write(
        Delete(
            "DELETE FROM AccessoryEntity WHERE id IN (SELECT accessoryId FROM LockAccessoryCrossRef WHERE lockId = ?) " +
                "AND id NOT IN (SELECT accessoryId FROM LockAccessoryCrossRef WHERE lockId <> ?)",
            lockId.value,
            lockId.value,
        ),
        Delete("DELETE FROM LockAccessoryCrossRef WHERE lockId = ?", lockId.value),
        Delete("DELETE FROM LockBridgeCrossRef WHERE lockId = ?", lockId.value),
        Delete("DELETE FROM LockAccessUserCrossRef WHERE lockId = ?", lockId.value),
        Delete("DELETE FROM DeviceEntity WHERE id = ?", lockId.value),
    )

    /** Removes an unpaired lock, as [deleteLock]. */
    suspend fun removeLock(lockId: LockId) = deleteLock(lockId)

    private class Delete(val sql: String, vararg val args: String)

    private suspend fun write(vararg statements: Delete) {
        performSuspending(database, false, true) { connection: SQLiteConnection ->
            for (delete in statements) {
                connection.prepare(delete.sql).use { statement ->
                    delete.args.forEachIndexed { index, value -> statement.bindText(index + 1, value) }
                    statement.step()
                }
            }
        }
    }
}
