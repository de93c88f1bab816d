package app.ralsarix.sync2

import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.cancellation.CancellationException

/**
 * runCatching for suspending sync steps: a failure (a timeout included) comes back
 * in the result, while cancellation of the calling coroutine is rethrown, as the repositories'
 * own try/catch blocks do.
 */
inline fun <T> runCatchingSuspend(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Result.failure(t)
    }
