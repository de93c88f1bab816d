package app.ui.screens2

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.database.dao.ConnectionDispatcher
import app.database.dao.BridgeDatabaseOp
import app.database.dao.RalnoRixUserDao
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.entity.RalnoRixUserCrossRef

/**
 * Reconciles the stored access-user links of one bridge (RalnoRixUserCrossRef) with the list the
 * backend reports, under the name the resume frame AccessoryQueryContinuation re-enters. The read
 * is BridgeDatabaseOp's op 3 (the bridge's cross-refs); the writes are RalnoRixUserDao's three
 * adapters: insert (INSERT OR REPLACE), delete and update by the (accessUserId, bridgeId) pair.
 */
object BitmapConverter {
    @JvmStatic
    suspend fun convert(dao: RalnoRixUserDao, bridgeId: BridgeId, crossRefs: ArrayList<RalnoRixUserCrossRef>) {
        @Suppress("UNCHECKED_CAST")
        val stored = performSuspending(dao.database, true, false, BridgeDatabaseOp(bridgeId, 3)) as List<RalnoRixUserCrossRef>
        // Entries match on the (accessUserId, bridgeId) pair only, as the table's key does.
        val toDelete = stored.filter { s -> crossRefs.none { it.accessUserId == s.accessUserId && it.bridgeId == s.bridgeId } }
        val toInsert = crossRefs.filter { c -> stored.none { it.accessUserId == c.accessUserId && it.bridgeId == c.bridgeId } }
        val toUpdate = crossRefs.filter { c -> stored.any { it.accessUserId == c.accessUserId && it.bridgeId == c.bridgeId } }
        performSuspending(dao.database, false, true) { connection: SQLiteConnection -> dao.bridgeCache.insert(connection, toInsert) }
        performSuspending(dao.database, false, true, ConnectionDispatcher(dao, toDelete, 1))
        performSuspending(dao.database, false, true, ConnectionDispatcher(dao, toUpdate, 0))
    }
}
