package app.lock.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

/**
 * While the lock screen is visible (it runs in LockViewModel.coroutineScope, whose children stop
 * when the screen is hidden), the app's foreground state is followed: when the app leaves the
 * foreground the lock is disconnected (disconnect ignores the call while another job runs).
 */
class ObserveWhileVisible(
    val viewModel: LockViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val appLifecycle = viewModel.appLifecycle ?: return
        appLifecycle.isInForeground.drop(1).collect { inForeground ->
            if (!inForeground) viewModel.disconnect()
        }
    }
}
