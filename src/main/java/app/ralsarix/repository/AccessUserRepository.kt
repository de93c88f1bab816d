package app.ralsarix.repository

import app.database.dao.AccessRepository
import app.abus.ui2.lockCrossRef
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import androidx.room.coroutines.createFlow
import app.database.dao.BridgeDatabaseOp
import app.database.dao.LockQueryTask
import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity
import app.database.model.AccessUserWithBridgeCrossRef
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.dto.user.RalnoRixUserDto
import app.database.dao.BridgeLockUsersQuery
import app.navigation.destinations.FlowCollectorWrapper
import com.bravenex.ralsarix.dto.LockUserBridgeCrossRef

class AccessUserRepository(
    val accessUserDao: AccessRepository,
    private val dispatcher: CoroutineDispatcher
) {
    // Re-emits whenever the AccessUser, LockAccessUserCrossRef or FingerprintActionEntity tables change
    fun observeAccessUsers(lockId: LockId): Flow<List<LockAccessUserDto>> {
        // The whole list is remapped on every emission, so an empty result emits an empty list.
        return accessUserDao.observeLocksForAccessUserByLockId(lockId).map { list ->
            list.map {
                // Each DTO combines the user entity with its cross-reference row for this lock.
                LockAccessUserDto.fromEntity(it.accessUserEntity, it.lockCrossRef)
            }
        }
    }

    /** The lock's stored sharings (LockQueryTask 1), read again after each change of the sharing table. */
    @Suppress("UNCHECKED_CAST")
    fun observeSharings(lockId: LockId): Flow<List<OnlineSharingEntity>> =
        createFlow(accessUserDao.database, false, arrayOf("OnlineSharingEntity")) { connection ->
            LockQueryTask(1, lockId).invoke(connection) as List<OnlineSharingEntity>
        }

    /** The lock's access users as they are stored now (one read of [observeAccessUsers]). */
    suspend fun getLockAccessUsers(lockId: LockId): List<LockAccessUserDto> = observeAccessUsers(lockId).first()

    /**
     * The bridge's admins (its access users, each with its link to the bridge: BridgeDatabaseOp 0),
     * read again after each change of the access user or bridge link tables (BridgeAdminsViewModel).
     */
    fun authUsers(bridgeId: BridgeId): Flow<List<RalnoRixUserDto>> =
        createFlow(accessUserDao.database, false, arrayOf("AccessUser", "RalnoRixUserCrossRef")) { connection ->
            @Suppress("UNCHECKED_CAST")
            BridgeDatabaseOp(bridgeId, 0).invoke(connection) as List<AccessUserWithBridgeCrossRef>
        }.map { list -> list.map { RalnoRixUserDto.fromEntity(it.accessUserEntity, it.crossRef) } }

    /**
     * The users of the lock [lockId] behind the bridge [bridgeId], each with its link to the bridge
     * (none when the user has no bridge link: BridgeLockUsersQuery mode 0), as LockUserBridgeCrossRef
     * rows (FlowCollectorWrapper 10), read again after each change of the user and link tables
     * (BridgeRemoteAccessUsersViewModel).
     */
    @Suppress("UNCHECKED_CAST")
    fun getBridgeLockAccessUsers(lockId: LockId, bridgeId: BridgeId): Flow<List<LockUserBridgeCrossRef>> =
        FlowCollectorWrapper(
            createFlow(accessUserDao.database, false, arrayOf("AccessUser", "LockAccessUserCrossRef", "LockBridgeCrossRef", "RalnoRixUserCrossRef")) { connection ->
                BridgeLockUsersQuery(bridgeId, lockId, 0).invoke(connection)
            },
            10,
        ) as Flow<List<LockUserBridgeCrossRef>>
}
