/*
 * Refreshes one lock's sharing data from the server. It fetches shared keys and pending invites
 * concurrently, then reconciles the local access users against the shared keys. Next it writes the
 * invites through a database transaction. Finally it syncs the lock-to-user cross references built
 * from the same shared keys.
 */
package app.lock.access

import app.database.dao.AccessUserSync
import app.sync2.LockSyncCoroutine
import app.ui.screens2.syncLockAccessUsers
import app.xlock.RoomTransactions
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef
import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend inline fun LockAccessUserSync.syncLockSharing(scope: CoroutineScope) {
    // Both requests run in parallel; shared keys are awaited first, then the invites.
    val sharedKeysDeferred = scope.async { apiClient.fetchSharedKeys(lockId = lockId) }
    val invitesDeferred = scope.async { apiClient.fetchPendingInvites(lockId = lockId) }
    // If either request failed, await rethrows that failure, so none of the steps below run and no
    // local data is changed.
    val sharedKeys = sharedKeysDeferred.await()
    // Each invite becomes an entity tagged with this lock's id before being handed to the
    // transaction.
    val invites = invitesDeferred.await().map { sharing ->
        OnlineSharingEntity.fromSharing(sharing = sharing, onlineLockId = lockId)
    }
    AccessUserSync.syncAccessUsersForLock(
        accessUserDao = accessUserDao,
        lockId = lockId,
        serverData = sharedKeys
    )
    val transaction = LockSyncCoroutine(
        accessUserDao = accessUserDao,
        onlineLockId = lockId,
        onlineSharingEntities = invites
    )
    RoomTransactions.performTransaction(database = accessUserDao.database, transaction = transaction)
    // Each shared key maps to exactly one cross reference, so an empty key list passes an empty
    // list to the sync.
    val accessUserCrossRefs = sharedKeys.map { sharedKey ->
        LockAccessUserCrossRef.fromBackend(sharedUserKeys = sharedKey, onlineLockId = lockId)
    }
    syncLockAccessUsers(
        dao = lockAccessUserCrossRefDao,
        lockId = lockId,
        serverData = accessUserCrossRefs
    )
}
