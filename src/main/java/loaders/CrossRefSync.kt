package loaders

import androidx.room.util.performSuspending
import app.database.dao.AccessRepository
import app.database.dao.ArrayListWriteFunction
import app.database.dao.LockQueryTask
import app.database.dao.MultiListWriter
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity

/**
 * The sync that `app.database.dao.CrossRefContinuation` re-enters: its frame holds the repository
 * and two lists (the backend's sharings and the stored ones), the shape of [AccessUserSync]'s syncs
 * over the repository's other table, OnlineSharingEntity.
 */
object CrossRefSync {

    /**
     * Reconciles the lock's stored online sharings (LockQueryTask 2) with [sharings] by share id:
     * stored ones the backend no longer lists are deleted, known ones updated, new ones inserted,
     * each step in its own write transaction.
     */
    @JvmStatic
    suspend fun AccessRepository.syncCrossRefs(lockId: LockId, sharings: List<OnlineSharingEntity>) {
        @Suppress("UNCHECKED_CAST")
        val stored = performSuspending(database, true, false, LockQueryTask(2, lockId)) as List<OnlineSharingEntity>
        val storedIds = stored.mapTo(HashSet()) { it.shareId }
        val backendIds = sharings.mapTo(HashSet()) { it.shareId }
        val deletion = stored.filter { it.shareId !in backendIds }
        val (update, insert) = sharings.partition { it.shareId in storedIds }
        performSuspending(database, false, true, ArrayListWriteFunction(this, deletion, 0))
        performSuspending(database, false, true, MultiListWriter(this, update, 0))
        performSuspending(database, false, true, MultiListWriter(this, insert, 2))
    }
}
