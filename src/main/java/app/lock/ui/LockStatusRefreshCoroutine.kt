/*
 * Refreshes a lock's state for the logs screen. It raises isRefreshing, asks the device for a
 * fresh state unless a bridge controls the lock, then reloads the logs and clears the flag.
 */
package app.lock.ui

import kotlinx.coroutines.delay

class LockStatusRefreshCoroutine(private val viewModel: app.lock.logs.LogsViewModel) {

    suspend operator fun invoke() {
        viewModel.setState(viewModel.liveState.value.copy(isRefreshing = true))
        // Bridge-controlled locks are not refreshed over a session of their own
        val result: Result<Unit> = if (viewModel.liveState.value.lockDto.isControlledByBridge) {
            Result.success(Unit)
        } else {
            runCatching { viewModel.fetchLogs().deviceInfo.refreshDeviceState() }
        }
        // On success it waits 1.5 s before reloading the logs. isRefreshing is cleared on both
        // paths, so the flag does not stay set when fetching or refreshing throws.
        result.onSuccess {
            delay(1500L)
            viewModel.reloadLogs()
            viewModel.setState(viewModel.liveState.value.copy(isRefreshing = false))
        }.onFailure {
            viewModel.setState(viewModel.liveState.value.copy(isRefreshing = false))
        }
    }
}
