/*
 * Asks the view model for the lock status and syncs geofences, but only when the status is a
 * LockEntityComponents.
 */
package app.abus.ui2

import app.accessory.sync2.LockEntityComponents

suspend fun DeviceSettingsViewModel.LockSyncJob() {
    val currentLockStatus = this.fetchLockStatus() as? LockEntityComponents
        ?: return

    currentLockStatus.geofenceSync.syncGeofences()
}
