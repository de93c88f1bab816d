package app.screen

/**
 * Like runCatching, but lets cancellation through; a timeout still ends up as a failure (as
 * LockSynchronizer's own copy). The share-access view models of this package run their lock and
 * accessory requests through it.
 */
inline fun <T> suspendCatching(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
