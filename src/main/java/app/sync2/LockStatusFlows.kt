package app.sync2

import app.lock.mapping.LockSessionRepository
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlock.dto.LockStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The lock flows that LockStatusLoader reads a lock's status from: the lock sessions' store, whose
 * session data carries each lock's last known status.
 */
internal val LockSessionRepository.lockFlows: LockSessionRepository get() = this

/** The status of lock [lockId] as it changes: null while the lock has no session or no status yet. */
internal fun LockSessionRepository.lockStatusState(lockId: String): Flow<LockStatus?> =
    lockSessions.map { it[LockId(lockId)]?.lockStatus }
