/*
 * Splits stored fingerprint actions and a supplied list by id alone, then writes the results back.
 * The stored rows are read once, outside any transaction. Each later write runs in its own
 * transaction on the repository's database, so the writes are not atomic as a group.
 */
@file:JvmName("FingerprintActionSyncKt")

package app.ui.screens2

import app.database.dao.FingerprintActionRepository
import app.database.dao.FingerprintActionWriteTask
import app.database.dao.FingerprintQuery
import app.database.dao.ListWriteFunction
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity

/**
 * Reconciles the stored fingerprint actions of [adminId] with [serverFingerprintActions]:
 * entries present in both are updated one by one, then the entries missing locally and
 * the stored entries missing from the given list are handed to the list writers.
 */
suspend fun syncFingerprintActions(
    fingerprintActionsFunctionOwner: FingerprintActionRepository,
    adminId: DeviceId,
    serverFingerprintActions: List<FingerprintActionEntity>
) {
    // This cast checks only that the result is a List. Element types are erased, so a wrong
    // element type fails later, where an element is used.
    val local = performSuspending(
        db = fingerprintActionsFunctionOwner.database,
        block = FingerprintQuery(adminId, 0),
        isReadOnly = true,
        inTransaction = false
    ) as List<FingerprintActionEntity>

    val existing = mutableListOf<FingerprintActionEntity>()
    val localMissing = mutableListOf<FingerprintActionEntity>()
    val serverMissing = mutableListOf<FingerprintActionEntity>()

    // Holds the stored rows whose id does not appear anywhere in the given list.
    localMissing += local.filter { it.id !in serverFingerprintActions.map { th -> th.id } }
    // This filter and the next split the given list so that each given entry lands in exactly one
    // of existing or serverMissing. Duplicate ids are kept as they come.
    existing += serverFingerprintActions.filter { it.id in local.map { tk -> tk.id } }
    serverMissing += serverFingerprintActions.filter { it.id !in local.map { tk -> tk.id } }


    // Each update has its own transaction. A failure partway leaves the earlier updates committed
    // and skips both list writes below.
    for (r in existing) { performSuspending(db = fingerprintActionsFunctionOwner.database, block = FingerprintActionWriteTask(fingerprintActionsFunctionOwner, r, 0), isReadOnly = false, inTransaction = true) }
    performSuspending(db = fingerprintActionsFunctionOwner.database, block = ListWriteFunction(fingerprintActionsFunctionOwner, localMissing, 0), isReadOnly = false, inTransaction = true)
    performSuspending(db = fingerprintActionsFunctionOwner.database, block = ListWriteFunction(fingerprintActionsFunctionOwner, serverMissing, 1), isReadOnly = false, inTransaction = true)
}
