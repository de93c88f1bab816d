package com.bravenex.xlock

import com.bravenex.xlock.dto.LockStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Asks the lock for a fresh status (update command 151, [RequestUpdateCommandCoroutine]) on the
 * session's own dispatcher; the session also keeps it as its latest response.
 */
suspend fun XLockSession.requestStatusUpdate(): LockStatus {
    @Suppress("UNCHECKED_CAST")
    val request = RequestUpdateCommandCoroutine(this, null) as suspend CoroutineScope.() -> LockStatus
    return withContext(dispatcher, request)
}

/**
 * The status request of [session] as a call, in the form the calibration check runs it:
 * `RequestUpdateCommandCoroutine(session).invoke()`.
 */
fun RequestUpdateCommandCoroutine(session: XLockSession): suspend () -> LockStatus = { session.requestStatusUpdate() }
