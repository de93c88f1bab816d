/*
 * Suspends until the sync controller's flow emits a status whose lock sync fields make
 * lockStatusEstimateTime return 2, then returns true; null statuses never match.
 */
package app.calibration

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun RecalibrateViewModel.checkStatusRoutine(): Boolean =
    getDeviceSyncController().rssiFlow.map { status ->
        val s = status?.sync?.lockSyncStatus
        s != null && lockStatusEstimateTime(
            s.locked,
            s.opened,
            s.hasError,
            s.actuatingDrive,
        ) == 2
    }.first {
        it
    }
