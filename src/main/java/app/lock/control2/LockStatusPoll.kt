/*
 * Runs one status fetch through the given bridge client and only logs a failure. Timeouts and
 * other errors are caught and logged, while any other cancellation propagates to the caller.
 */
package app.lock.control2

import app.flow2.RemoteLockClient
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import java.util.concurrent.CancellationException

/**
 * Fetches the lock status through the bridge and logs a failure.
 */
class LockStatusPoll(private val bridge: RemoteLockClient) {

    suspend fun poll() {
        val result = try {
            // The fetched state is discarded; only whether the call threw matters here.
            Result.success(bridge.fetchLockState())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.exceptionOrNull()?.let { error ->
            Timber.e(error, "Failed to get lock status via bridge BLE")
        }
    }
}
