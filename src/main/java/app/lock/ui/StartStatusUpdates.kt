package app.lock.ui

import kotlinx.coroutines.CoroutineScope

/**
 * The lock is asked to report its status changes through its session (DeviceSyncController's
 * startLockStatusUpdates, which logs its own failures).
 */
class StartStatusUpdates(
    val viewModel: LockViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getLockController().deviceInfo.startLockStatusUpdates()
    }
}
