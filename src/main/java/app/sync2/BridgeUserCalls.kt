package app.sync2

import androidx.room.util.performSuspending
import app.database.dao.AccessRepository
import app.database.dao.RalnoRixUserDao
import app.device.AccessUser
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.entity.AccessUserEntity
import com.bravenex.ralsarix.core.database.entity.RalnoRixUserCrossRef
import com.bravenex.ralsarix.core.database.entity.fromBackend

/*
 * The writes of a bridge's access users in the form BridgeUseCase.updateRalnoRixUsers calls them:
 * the backend's users stored as access users, then the bridge's user links replaced by theirs.
 */

/** Stores the backend access users [users] of the bridge [bridgeId] as access user rows, one by one. */
@Suppress("UNUSED_PARAMETER")
internal suspend fun AccessRepository.saveAccessUsers(bridgeId: BridgeId, users: List<AccessUser>) {
    for (user in users) saveUser(AccessUserEntity.fromBackend(user))
}

/**
 * Replaces the user links of the bridge [bridgeId] with [crossRefs] in one transaction: the stored
 * links of the bridge are deleted, then the new ones inserted (or replaced).
 */
internal suspend fun RalnoRixUserDao.updateBridgeUserAccess(bridgeId: BridgeId, crossRefs: List<RalnoRixUserCrossRef>) {
    performSuspending(database, false, true) { connection ->
        val statement = connection.prepare("DELETE FROM RalnoRixUserCrossRef WHERE bridgeId = ?")
        try {
            statement.bindText(1, bridgeId.value)
            statement.step()
        } finally {
            statement.close()
        }
        bridgeCache.insert(connection, crossRefs)
    }
}
