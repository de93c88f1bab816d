package app.access

import app.backend.BackendRepository
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.LockId

/**
 * The bridge invitation's request for each child lock ("enable remote access ... right after
 * bridge invitation"): sets the account's remote access to the lock on the backend.
 */
internal suspend fun BackendRepository.getAccessState(userId: AccessUserId, lockId: LockId, accessState: Boolean) =
    setRemoteAccess(userId, lockId, accessState)
