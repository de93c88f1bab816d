package app.database.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.entity.SmartXHandTransmitterEntity

/**
 * Room's access to the SmartXHandTransmitterEntity table, the SmartX remote settings of an
 * accessory. Rows are written through the shared insert adapters (4: INSERT OR REPLACE for lists,
 * 5: INSERT OR IGNORE for one new remote) and read through [AccessoryQuery2], whose fallback
 * selector reads one remote by id.
 */
class SmartXHandTransmitterDao(@JvmField val database: RoomDatabase) {
    /** INSERT OR REPLACE: stored remotes of the same ids are replaced. */
    @JvmField internal val upsertAdapter = EntityInsertBinder(4)
    /** INSERT OR IGNORE: a remote that is already stored keeps its row. */
    @JvmField internal val insertAdapter = EntityInsertBinder(5)

    suspend fun getById(id: AccessoryId): SmartXHandTransmitterEntity? =
        performSuspending(database, true, false, AccessoryQuery2(id, SELECT_BY_ID)) as SmartXHandTransmitterEntity?

    /** Stores the row of a newly paired remote; a remote that is already stored is left as it is. */
    suspend fun insertOneOrThrow(entity: SmartXHandTransmitterEntity) {
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, entity) }
    }

    companion object {
        /** Any selector that [AccessoryQuery2] does not list reads one SmartX remote by id. */
        private const val SELECT_BY_ID = 14

        @JvmStatic
        fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
    }
}
