package app.lock.ui

import kotlinx.coroutines.CoroutineScope

/**
 * The lock's location is brought up to date through its session when the screen shows
 * (DeviceLocationUpdater.updateLocation: from the lock when connected, else from the backend).
 */
class StartSyncUpdates(
    val viewModel: LockViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getLockController().tamperState.updateLocation()
    }
}
