package app.lock.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LockStatusRefreshCoroutine(private val viewModel: LockViewModel) {

    suspend operator fun invoke() {
        // The flag is set before awaiting a session, so the spinner also covers the wait for a
        // connection.
        viewModel.setState(viewModel.flow.value.copy(isRefreshing = true))
        // Bridge-controlled locks are not refreshed over a session of their own
        val result: Result<Unit> = if (viewModel.flow.value.lockDto.isControlledByBridge) {
            Result.success(Unit)
        } else {
            viewModel.awaitSession().client.refreshStatus(true)
        }
        result.onSuccess {
            // After a successful refresh, the reload starts 1.5 s later in viewModelScope. It is
            // not awaited, so isRefreshing is cleared while the reload may still be running.
            delay(1500L)
            viewModel.viewModelScope.launch { LockDataReloadCoroutine(viewModel)() }
            viewModel.setState(viewModel.flow.value.copy(isRefreshing = false))
        }.onFailure {
            // A failed refresh only clears the flag and never reloads.
            viewModel.setState(viewModel.flow.value.copy(isRefreshing = false))
        }
    }
}
