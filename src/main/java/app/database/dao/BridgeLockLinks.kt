package app.database.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef

/*
 * The lock links (LockBridgeCrossRef rows) of the bridges, as the bridge-lock reconciliation
 * (syncBridgeLocks, refreshBridgeLocks) reads and writes them through BridgeRepository: its
 * insert adapter (INSERT OR REPLACE), its first update adapter (DELETE by bridgeId and lockId) and
 * its second (UPDATE by bridgeId and lockId).
 */

/** The stored links of one bridge; the bridge is named by its id's text. */
suspend fun BridgeRepository.getFlixLockIdsForBridge(bridgeId: LockId): List<LockBridgeCrossRef> =
    performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT * FROM LockBridgeCrossRef WHERE bridgeId = ?").use { statement ->
            statement.bindText(1, bridgeId.value)
            readBridgeLockLinks(statement)
        }
    }

/** The stored links of every bridge. */
suspend fun BridgeRepository.getFlixLockIdsForAllBridges(): List<LockBridgeCrossRef> =
    performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT * FROM LockBridgeCrossRef").use { statement ->
            readBridgeLockLinks(statement)
        }
    }

/** Stores new links; a link already stored for the same bridge and lock is replaced. */
suspend fun BridgeRepository.waitForAndRegisterLockWithBridge(links: List<LockBridgeCrossRef>) {
    performSuspending(database, false, true) { connection -> adapter.insert(connection, links) }
}

/** Deletes the given links, matched on bridge and lock. */
suspend fun BridgeRepository.removeLinksFromBridge(links: List<LockBridgeCrossRef>) {
    performSuspending(database, false, true) { connection -> firstUpdateAdapter.handleMultiple(connection, links) }
}

/** Writes the given links over the stored ones with the same bridge and lock. */
suspend fun BridgeRepository.waitForAndRegisterLockWithBridgeMake(links: List<LockBridgeCrossRef>) {
    performSuspending(database, false, true) { connection -> secondUpdateAdapter.handleMultiple(connection, links) }
}

private fun readBridgeLockLinks(statement: SQLiteStatement): List<LockBridgeCrossRef> {
    val lockIdColumn = getColumnIndexOrThrow(statement, "lockId")
    val bridgeIdColumn = getColumnIndexOrThrow(statement, "bridgeId")
    val bridgeUserColumn = getColumnIndexOrThrow(statement, "bridgeUserOnLockId")
    val links = mutableListOf<LockBridgeCrossRef>()
    while (statement.step()) {
        links.add(
            LockBridgeCrossRef(
                LockId(statement.getText(lockIdColumn)),
                BridgeId(statement.getText(bridgeIdColumn)),
                statement.getLong(bridgeUserColumn).toByte(),
            )
        )
    }
    return links
}
