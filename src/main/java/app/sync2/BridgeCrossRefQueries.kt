package app.sync2

import androidx.room.util.performSuspending
import app.database.dao.BridgeRepository
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef

/**
 * The links of the locks paired with [bridgeId] (its LockBridgeCrossRef rows), read in one
 * read-only transaction: the bridge use case clears their signals and unpairs them.
 */
suspend fun BridgeRepository.getCrossRefsForBridge(bridgeId: BridgeId): List<LockBridgeCrossRef> =
    performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT `lockId`,`bridgeId`,`bridgeUserOnLockId` FROM `LockBridgeCrossRef` WHERE `bridgeId` = ?").use { statement ->
            statement.bindText(1, bridgeId.value)
            val refs = ArrayList<LockBridgeCrossRef>()
            while (statement.step()) {
                refs.add(LockBridgeCrossRef(LockId(statement.getText(0)), BridgeId(statement.getText(1)), statement.getLong(2).toByte()))
            }
            refs
        }
    }

/** [getCrossRefsForBridge] under the name the bridge removal reads the locks it revokes remote access on. */
suspend fun BridgeRepository.getLockRefs(bridgeId: BridgeId): List<LockBridgeCrossRef> = getCrossRefsForBridge(bridgeId)
