/*
 * Replaces the edited user's schedules on the lock, logging any load failure except cancellation,
 * then waits on the state flow and syncs the invited user's schedules.
 */
package lockaccess

import app.compose.FlowSuspendAdapter
import app.connection.FlowBuilders
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

internal suspend fun AccessUserScheduleViewModel.accessStateRefresh() {
    try {
        loadLockSchedules().alarmState.replaceSchedulesOnLock(liveState.value.lockAccessUserDto.id, liveState.value.lockAccessUserDto.idOnDevice)
    } catch (e: TimeoutCancellationException) {
        // A timeout is itself a CancellationException, so this catch must come before the next one
        // or timeouts would be rethrown instead of logged.
        Timber.e(e, "Failed to load schedules")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Timber.e(e, "Failed to load schedules")
    }
    // Suspends on the state flow before syncing the user's schedules
    FlowBuilders.first(FlowSuspendAdapter(liveState, 12))
    // This runs even when the replace step failed, because those errors are only logged.
    loadLockSchedules().alarmState.syncInvitedUserSchedules(liveState.value.lockAccessUserDto.id, liveState.value.lockAccessUserDto.idOnDevice)
}
