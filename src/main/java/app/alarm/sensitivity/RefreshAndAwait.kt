package app.alarm.sensitivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshAndAwait(
    private val owner: AlarmSensitivityController
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit> {
        // Refresh in the background while the sensitivity is resolved
        scope.launch {
            SessionRefresher(owner)()
        }
        // This returns without waiting for the launched sync, so the result may come from before
        // it finishes.
        return owner.resolveSensitivity()
    }
}
