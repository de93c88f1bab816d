package app.lock.ui

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * A lock reached through its bridge has its status requested through the bridge when the screen
 * shows; a lock without bridge control, or a session without a bridge handler, is left alone. A
 * failure is only logged.
 */
class StartBridgeUpdates(
    val viewModel: LockViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!viewModel.state.value.lock.isControlledByBridge) return
        val handler = viewModel.getLockController().calibration ?: return
        handler.refreshLock().exceptionOrNull()?.let { Timber.e(it, "Failed to refresh lock via bridge") }
    }
}
