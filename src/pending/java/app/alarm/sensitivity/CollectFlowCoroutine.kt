/*
 * Wraps each battery status value in BatteryService and calls lowBatteryAlert only when isLow
 * changes, plus once for the first value. collectLatest cancels an alert still running when a
 * newer change arrives.
 */
package app.alarm.sensitivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

private suspend fun DeviceSyncController.collectFlow(
    scope: CoroutineScope
) {
    getLockSession().getBatteryMonitor().batteryStatus
        .map(::BatteryService)
        .distinctUntilChanged { previous, current ->
            previous.isLow == current.isLow
        }
        .collectLatest { batteryData ->
            lowBatteryAlert(batteryData, scope)
        }
}
