/*
 * Opens the lock for the screen's serial and logs any failure instead of throwing. Only a
 * cancellation that is not a timeout propagates to the caller.
 */
package app.resetlock

import com.bravenex.xlock.XLockSession
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

suspend fun OpenResetLockViewModel.openLockWithTimeout() {
    // Timeouts count as failures, any other cancellation is passed on
    val result = try {
        val lock: XLockSession =
            lockControllerFactory.getXLock(screen.serial)
        lock.open()
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.exceptionOrNull()?.let {
        Timber.e(it, "Failed to open bordo lock")
    }
}
