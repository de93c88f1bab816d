package app.continuation

import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Like runCatching, but preserves cancellation: a cancelled caller's CancellationException is
 * rethrown, while a timeout ends up as a failure like any other error (FingerprintRepository's
 * lock commands).
 */
inline fun <R> runCatchingPreserve(block: () -> R): Result<R> =
    try {
        Result.success(block())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
