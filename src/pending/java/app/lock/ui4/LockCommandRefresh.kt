package app.lock.ui4

import com.bravenex.xlock.LockCommandService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Refreshes the lock shown on the recalibration screen through its commands: the lock is asked to
 * start its status updates again, as BridgeCommandHandler.refreshLock does for the bridge's
 * calibration screens. A failure is kept in the result; a timeout counts as a failure, while other
 * cancellation is rethrown.
 */
suspend fun LockCommandService.refreshLock(): Result<Unit> = try {
    startStatusUpdate()
    Result.success(Unit)
} catch (e: TimeoutCancellationException) {
    Result.failure(e)
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Result.failure(e)
}
