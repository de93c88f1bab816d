package app.geofence

import app.ralsarix.sync2.runCatchingSuspend

/**
 * The lock components' runCatching ([runCatchingSuspend]) under the name the geofence and tracking
 * syncs call it: a failure, a timeout included, comes back in the result, while cancellation of the
 * calling coroutine is rethrown.
 */
inline fun <T> runCancellableCatchingException(block: () -> T): Result<T> = runCatchingSuspend(block)
