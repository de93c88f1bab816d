/*
 * Drives pull-to-refresh: it raises isRefreshing, waits 500 ms, downloads the latest info stream
 * with true, starts the invitation sync as a separate job in scope, then lowers the flag.
 */
package app.infostream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RefreshInfoStreamCoroutine(
    private val scope: CoroutineScope,
    val viewModel: InfoStreamViewModel,
) {

    suspend operator fun invoke() {
        viewModel.isRefreshing.value = true
        delay(500L)
        viewModel.infoStreamUseCase.downloadLatestInfoStream(true)
        // Invitations are synced in a separate job
        scope.launch { ReloadInvitationsCoroutine(viewModel)() }
        // This runs as soon as launch returns, so the refresh flag clears before the invitation
        // sync finishes.
        viewModel.isRefreshing.value = false
    }
}
