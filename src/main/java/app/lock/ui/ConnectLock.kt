package app.lock.ui

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * LockViewModel.connect's job: opens the lock's Bluetooth session, waiting at most
 * CONNECT_TIMEOUT_MS. Progress is shown only for bridge-controlled locks but is always dismissed; a
 * failure or timeout shows the connection-failed message. Cancellation is rethrown.
 */
class ConnectLock(
    val viewModel: LockViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.state.value.lock.isControlledByBridge) {
            viewModel.dialogManager.showProgress()
        }
        val result = try {
            withTimeout(LockViewModel.CONNECT_TIMEOUT_MS.toLong()) {
                viewModel.getLockController().activeSession()?.connect()
            }
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        viewModel.dialogManager.dismissProgress(null)
        result.exceptionOrNull()?.let { error ->
            Timber.e(error, "Failed to connect lock")
            viewModel.showConnectionFailedMessage()
        }
    }
}
