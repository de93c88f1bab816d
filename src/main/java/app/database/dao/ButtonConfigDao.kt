package app.database.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.ButtonConfigEntity
import kotlinx.coroutines.flow.Flow

/**
 * The DAO of ButtonConfigEntity. Its statements stand in the shared query classes: the insert is
 * EntityInsertionBinder kind 6 (OR REPLACE), the delete by id and the partial update are
 * EntityStatementAdapter kinds 11 and 12, the reads are LockDataQuery branch 3 and AccessoryQuery2
 * selectors 4 to 6.
 */
class ButtonConfigDao(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = EntityInsertionBinder(6)
    @JvmField val deleteAdapter = EntityStatementAdapter(11)
    @JvmField val updateAdapter = EntityStatementAdapter(12)

    /** Emits the config of [userId] on the accessory as seen from the lock, or null; again after each change. */
    fun observeButtonConfig(lockId: LockId, accessoryId: AccessoryId, userId: Byte): Flow<ButtonConfigEntity?> =
        createFlow(database, false, arrayOf("ButtonConfigEntity", "LockAccessoryCrossRef")) { connection ->
            LockDataQuery(accessoryId, userId, lockId, 3).invoke(connection) as ButtonConfigEntity?
        }
}

/** Replaces every stored button config of the accessory with [configs], in one transaction. */
suspend fun ButtonConfigDao.updateButtonConfigs(accessoryId: AccessoryId, configs: List<ButtonConfigEntity>) {
    performSuspending(database, false, true) { connection ->
        AccessoryQuery2(accessoryId, 6).invoke(connection)
        insertAdapter.insert(connection, configs)
    }
}
