/*
 * Sets the new tracking mode in local state before applying it through the lock's tracking
 * control. Any exception puts the earlier mode back into local state.
 */
package app.abus.ui2

import app.accessory.sync2.LockEntityComponents
import app.sync2.LockStateErrorNotifier
import com.bravenex.ralsarix.core.dto.lock.getTrackingMode
import com.bravenex.ralsarix.core.dto.lock.updateTrackingMode
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DeviceSettingsViewModel.updateTrackingMode(mode: XLTrackingMode) {
    // Captured before the optimistic update so that the catch block can restore it.
    val previous = liveState.value.lockDto.getTrackingMode()
    try {
        setState(
            liveState.value.copy(
                lockDto = liveState.value.lockDto.updateTrackingMode(mode)
            )
        )
        withContext(Dispatchers.Main.immediate, LockStateErrorNotifier(true, monitoringModeUseCase))
        // If the status is not LockEntityComponents, this throws so that the earlier mode is
        // restored in local state.
        val components = fetchLockStatus() as? LockEntityComponents
            ?: throw IllegalStateException("Lock status is not available")
        components.trackingControl.updateTrackingMode(mode)
    } catch (e: Exception) {
        // The rollback also runs on cancellation, before it is rethrown below; other exceptions
        // end here after the rollback.
        setState(
            liveState.value.copy(
                lockDto = liveState.value.lockDto.updateTrackingMode(previous)
            )
        )
        // Rethrowing lets cancellation reach the caller.
        if (e is CancellationException) throw e
    }
}
