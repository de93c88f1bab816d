package app.database.dao

import T2.K_2
import app.coroutine2.CoroutinesFlow
import app.login.DatabaseOperation
import app.ui.screens2.TableFlowUtil
import app.xlock.RoomTransactions
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity

class FingerprintRepository(
    val database: K_2,
) {
    /**
     * Writes pass readOnly false and dereference true, while the query below passes the opposite
     * pair.
     */
    suspend fun insertFingerprint(entity: FingerprintEntity) {
        RoomTransactions.runWithRetry(
            db = database,
            lambda = FingerprintWriter(this, entity, 1),
            readOnly = false,
            dereference = true
        )
    }

    // Read-only query outside a transaction.
    suspend fun queryForDevice(deviceId: DeviceId) =
        RoomTransactions.runWithRetry(
            db = database,
            lambda = FingerprintQuery(deviceId, 2),
            readOnly = true,
            dereference = false
        )

    suspend fun deleteByKey(fingerprintKey: String) {
        RoomTransactions.runWithRetry(
            db = database,
            lambda = DatabaseOperation(fingerprintKey, 16),
            readOnly = false,
            dereference = true
        )
    }

    /**
     * The alias is passed before the key here, the reverse of this method's parameter order.
     */
    suspend fun renameFingerprint(fingerprintKey: String, alias: String) {
        RoomTransactions.runWithRetry(
            db = database,
            lambda = CollectionConstants(alias, fingerprintKey, 4),
            readOnly = false,
            dereference = true
        )
    }

    // -----------------------------------------------------------------
    // Reactive observation
    // -----------------------------------------------------------------
    fun observeFingerprints(
        lockId: LockId,
        deviceId: DeviceId,
        requiredRgtCount: Byte,
    ): CoroutinesFlow {
        // These are the tables handed to createTableFlow together with the builder. Keep this list
        // in step with the tables the built query reads.
        val tables = arrayOf<String?>(
            "FingerprintEntity",
            "FingerprintActionEntity",
            "LockAccessUserCrossRef",
        )

        val tmpMapCallback2 = ComposableHelpers(lockId, deviceId, requiredRgtCount, 4)

        return TableFlowUtil.createTableFlow(
            db = database,
            isForeachOp = true,
            tables = tables,
            builder = tmpMapCallback2,
        )
    }

    // -----------------------------------------------------------------
    // Adapters
    // -----------------------------------------------------------------
    val fingerprintAdapter = WrappedCollection(19)
    val lockAccessAdapter = LockDetailState(23)
    val actionAdapter = LockDetailState(24)

    companion object
}
