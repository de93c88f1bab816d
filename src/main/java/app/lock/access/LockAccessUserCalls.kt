package app.lock.access

import app.database.dao.AccessRepository
import app.database.dao.LockAccessUserRepository
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlock.LockCommandService
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef
import com.bravenex.ralsarix.core.database.entity.fromBackend as fromAccessUser
import app.database.dao.AccessUserSync
import app.device.AccessUser
import com.bravenex.ralsarix.core.database.entity.fromSharing as fromBackendSharing

// LockAccessUserSync's calls under the names it writes them with.

/**
 * The last step of removeUserFromLock: drops the user's cross reference to the lock (the DAO's
 * delete, whose frame is RemoveUserContinuation).
 */
internal suspend fun LockAccessUserRepository.addAccessUser(lockId: LockId, userId: AccessUserId) {
    delete(lockId, userId)
}

/** Removes the access users that no lock references any more. */
internal suspend fun AccessRepository.deleteAll() {
    deleteAllUsers()
}

/** Writes the user's flags, level and name to the lock, with the argument names saveAccessUser uses. */
internal suspend fun LockCommandService.updateUser(userID: Byte, status: XLUserFlags, accessLevel: XLUserLevel, userName: String) {
    updateUser(userID, status, accessLevel, userName)
}

/** Stores the user's new level on the lock's cross reference. */
internal suspend fun LockAccessUserRepository.updateUserLevel(accessUserId: AccessUserId, lockId: LockId, level: XLUserLevel) {
    updateLevel(accessUserId, lockId, level)
}

/** The lock's access users on the backend (syncLockSharing's first request). */
internal suspend fun app.backend.BackendRepository.fetchSharedKeys(lockId: LockId) = fetchSharedKeys(deviceId = lockId)

/** The lock's open invitations on the backend (syncLockSharing's second request). */
internal suspend fun app.backend.BackendRepository.fetchPendingInvites(lockId: LockId) = fetchPendingInvites(deviceId = lockId)

/** An invitation row for the lock, from the backend's sharing. */
internal fun OnlineSharingEntity.Companion.fromSharing(
    sharing: app.device.SharingFields,
    onlineLockId: LockId,
) = OnlineSharingEntity.fromBackendSharing(data = sharing, deviceId = onlineLockId)

/** The lock's access users stored from the backend's list (AccessUserSync, keyed by the lock). */
internal suspend fun AccessUserSync.syncAccessUsersForLock(accessUserDao: AccessRepository, lockId: LockId, serverData: List<AccessUser>) {
    accessUserDao.syncAccessUsersForLock(lockId, serverData)
}

/** The cross reference of a backend access user to the lock. */
internal fun LockAccessUserCrossRef.Companion.fromBackend(sharedUserKeys: AccessUser, onlineLockId: LockId) =
    LockAccessUserCrossRef.fromAccessUser(accessUserBackend = sharedUserKeys, lockId = onlineLockId)

/**
 * Whether a user of this level has access schedules on the lock: the levels below admin (a user or
 * a device key); admins and owners have permanent access (as the shared-access login sends
 * schedules only for a non-admin level).
 */
val com.bravenex.xlockprotocol.dto.XLUserLevel.hasSchedule: Boolean
    get() = !isAdmin
