package app.database.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.LanlaVelPinMappingEntity
import kotlinx.coroutines.flow.Flow

/**
 * Room's generated access to the LanlaVelPinMappingEntity table: the PIN that each user of a key
 * garage has on its keypad. Reads and the keyed delete go through [LockAccessQueries] (3: watch
 * one mapping, 4: read it once, 5: delete it); whole rows go through the shared insert and delete
 * adapters.
 */
class LanlaVelPinMappingDao(@JvmField val database: RoomDatabase) {
    /** INSERT OR REPLACE, so a mapping with a known id replaces the stored one. */
    @JvmField val insertAdapter = EntityInsertionBinder(22)
    /** DELETE by id. */
    @JvmField val deleteAdapter = EntityStatementAdapter(27)

    /** Emits the mapping of [userId] on [lockId], or null, again after each change of the table. */
    @Suppress("UNCHECKED_CAST")
    fun findMapping(lockId: LockId, userId: Byte): Flow<LanlaVelPinMappingEntity?> =
        createFlow(database, false, arrayOf("LanlaVelPinMappingEntity"), LockAccessQueries(lockId, userId, 3))
            as Flow<LanlaVelPinMappingEntity?>

    suspend fun findByUserId(lockId: LockId, userId: Byte): LanlaVelPinMappingEntity? =
        performSuspending(database, true, false, LockAccessQueries(lockId, userId, 4)) as LanlaVelPinMappingEntity?

    /** Stores [entity], replacing a stored mapping with the same id. */
    suspend fun loadState(entity: LanlaVelPinMappingEntity) {
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, entity) }
    }

    suspend fun deleteByUserId(lockId: LockId, userId: Byte) {
        performSuspending(database, false, true, LockAccessQueries(lockId, userId, 5))
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
    }
}
