/*
 * Loads access users through the view model's lock controller and logs any failure. Plain
 * cancellation is rethrown so the caller's coroutine still stops.
 */
package app.lock.ui

import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import java.util.concurrent.CancellationException

class AccessUsersLoader(val viewModel: LockViewModel) {
    suspend fun load() {
        val result = try {
            val session = viewModel.getLockController()
            session.schedule.loadAccessUsers()
        } catch (e: TimeoutCancellationException) {
            // A timeout is caught before the general cancellation clause, so it is logged as a
            // failure instead of cancelling the caller.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.exceptionOrNull()?.let { Timber.e(it, "Failed to load access users") }
    }
}
