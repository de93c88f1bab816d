package app.sync2

import kotlinx.coroutines.CoroutineScope

/**
 * Run on the main thread before the lock's tracking (monitoring) mode changes
 * (DeviceSettingsViewModel.updateTrackingMode): while [resetAlerts], the "lock opened" alert and
 * the monitoring-mode notification of the old mode are withdrawn through [handler].
 */
class LockStateErrorNotifier(
    private val resetAlerts: Boolean,
    private val handler: LockStateHandler,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (resetAlerts) handler.resetState()
    }
}
