/*
 * Reconciles a lock's stored access-user links with the server list, matching on the accessUserId
 * and lockId pair: stored rows the server lacks are deleted, new server rows inserted, and
 * matching server rows updated.
 */
package app.ui.screens2

import app.database.dao.LockAccessUserDao
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef

suspend fun syncLockAccessUsers(
    dao: LockAccessUserDao,
    lockId: LockId,
    serverData: List<LockAccessUserCrossRef>,
) {
    val existing = dao.getByLock(lockId)

    // An empty serverData deletes every stored link for the lock.
    val toDelete = existing.filter { current ->
        serverData.none { it.accessUserId == current.accessUserId && it.lockId == current.lockId }
    }
    val toInsert = serverData.filter { crossRef ->
        existing.none { crossRef.accessUserId == it.accessUserId && crossRef.lockId == it.lockId }
    }
    val toUpdate = serverData.filter { crossRef ->
        existing.any { crossRef.accessUserId == it.accessUserId && crossRef.lockId == it.lockId }
    }

    dao.insertAll(toInsert)
    dao.deleteAll(toDelete)
    dao.updateAll(toUpdate)
}
