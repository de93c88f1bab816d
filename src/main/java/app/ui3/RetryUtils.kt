package app.ui3

import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

/**
 * Calls [block] until it succeeds, making at most [maxAttempts] calls.
 *
 * After a failed call it waits for the current delay, which starts at [initialDelay]
 * and is then multiplied by [factor] and capped at [maxDelay].
 * A [CancellationException] is rethrown immediately. The last call is not guarded,
 * so its result or exception goes straight to the caller.
 */
suspend fun <T> retryWithBackoff(
    maxAttempts: Int,
    initialDelay: Long,
    maxDelay: Long,
    factor: Double,
    block: suspend () -> T
): T {
    var currentDelay = initialDelay
    var attempt = 0
    // Only maxAttempts - 1 calls are guarded, so with maxAttempts of 1 or less block runs once,
    // unguarded. With 3 attempts, a 100 ms start, factor 2 and cap 150, the waits are 100 then
    // 150.
    while (attempt < maxAttempts - 1) {
        try {
            return block()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
        }
        delay(currentDelay)
        currentDelay = (currentDelay.toDouble() * factor).toLong().coerceAtMost(maxDelay)
        attempt++
    }
    return block()
}
