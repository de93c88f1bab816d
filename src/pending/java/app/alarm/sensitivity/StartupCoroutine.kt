/*
 * Starts work with the lock session. It requests a set of parameter values and starts lock status
 * updates. After a two-second pause, it launches separate jobs in the given scope for
 * configuration, lifecycle, widgets, notifications, firmware, location, device state and alias.
 */
package app.alarm.sensitivity

import app.accessory.sync2.LockEntityComponents
import app.geofence2.UiCallbackDispatcher
import app.productui.isLockProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun DeviceSyncController.startup(scope: CoroutineScope) {
    val lockEntity = getLockSession()
    val lockParams = lockEntity.getPinStore()
    // Parameter ids requested from the lock
    lockParams.requestValues(
        shortArrayOf(20, 21, 22, 395, 149, 657, 141, 140, 261), UiCallbackDispatcher(18)
    )

    startLockStatusUpdates()

    // None of the jobs below start until this pause ends.
    delay(2000L)

    scope.launch { configureLock() }
    scope.launch { observeAppLifecycle() }
    scope.launch { watchWidgetCommands() }
    scope.launch { observeAppForegroundLifecycle() }
    scope.launch { observeNotificationActions() }

    scope.launch {
        // The safe cast skips the firmware request when the session is not a LockEntityComponents.
        val session = getLockSession() as? LockEntityComponents
        session?.firmwareService?.requestFirmwareInfo()
    }

    if (isLockProduct(getProduct())) {
        scope.launch { locationUpdateUseCase.updateLocationAndAddress(getLockId()) }
    }

    scope.launch { refreshDeviceState() }
    scope.launch { updateDeviceAlias() }
}
