/*
 * Gives suspend access to the fingerprint tables of a Room database. Writes run through
 * performSuspending in a write transaction, with each statement supplied as a block object built
 * from its arguments and a selector number. Reads run read-only and outside a transaction.
 * observeFingerprints instead returns a Flow that re-runs its query whenever one of three tables
 * changes.
 */
package app.database.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import app.login.DatabaseOperation
import app.database.dao.EntityUpdateStatement
import app.database.dao.LockDataQuery
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity

class FingerprintRepository(
    val database: RoomDatabase,
) {
    /**
     * The insert runs in a write transaction, so a failure rolls it back.
     */
    suspend fun insertFingerprint(entity: FingerprintEntity) {
        performSuspending(
            db = database,
            block = FingerprintWriter(this, entity, 1),
            isReadOnly = false,
            inTransaction = true
        )
    }

    // Read-only query outside a transaction.
    suspend fun queryForDevice(deviceId: DeviceId) =
        performSuspending(
            db = database,
            block = FingerprintQuery(deviceId, 2),
            isReadOnly = true,
            inTransaction = false
        )

    /** The fingerprints stored for a lock (its id is the device id): LockDetailViewModel's hasFingerprints. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getFingerprintsForLock(lockId: LockId): List<FingerprintEntity> =
        queryForDevice(lockId) as List<FingerprintEntity>

    suspend fun deleteByKey(fingerprintKey: String) {
        performSuspending(
            db = database,
            block = DatabaseOperation(fingerprintKey, 16),
            isReadOnly = false,
            inTransaction = true
        )
    }

    suspend fun renameFingerprint(fingerprintKey: String, alias: String) {
        performSuspending(
            db = database,
            block = EntityUpdateStatement(alias, fingerprintKey, 4),
            isReadOnly = false,
            inTransaction = true
        )
    }

    // -----------------------------------------------------------------
    // Reactive observation
    // -----------------------------------------------------------------
    fun observeFingerprints(
        lockId: LockId,
        deviceId: DeviceId,
        requiredRgtCount: Byte,
    ): Flow<Any?> {
        // A change to any of these tables invalidates the flow and re-runs the query. A table the
        // query reads but that is not listed here would not trigger updates.
        val tables = arrayOf(
            "FingerprintEntity",
            "FingerprintActionEntity",
            "LockAccessUserCrossRef",
        )

        val tmpMapCallback2 = LockDataQuery(lockId, deviceId, requiredRgtCount, 4)

        // The query runs in a transaction on each emission, so the rows it reads across the three
        // tables come from one consistent snapshot.
        return createFlow(
            db = database,
            inTransaction = true,
            tableNames = tables,
            block = tmpMapCallback2,
        )
    }

    // -----------------------------------------------------------------
    // Adapters
    // -----------------------------------------------------------------
    val fingerprintAdapter = EntityInsertionBinder(19)
    val lockAccessAdapter = EntityStatementAdapter(23)
    val actionAdapter = EntityStatementAdapter(24)

    companion object {
        // No type converters are required, so this list is always empty.
        @JvmStatic
        fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
    }
}
