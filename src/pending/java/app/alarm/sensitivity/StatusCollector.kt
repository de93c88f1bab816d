/*
 * Passes each non-null settings status to a new LockStatusHandler, and collectLatest cancels
 * handling still running when a newer status arrives.
 */
package app.alarm.sensitivity

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class StatusCollector(
    private val owner: DeviceSyncController
) {
    suspend operator fun invoke() {
        owner.appState.settings.statusFlow.filterNotNull().collectLatest { status ->
            LockStatusHandler(owner)(status)
        }
    }
}
