/*
 * Syncs geofences only when the view model's lock controller is a LockEntityComponents. Other
 * controllers do nothing.
 */
package app.lock.ui

import app.accessory.sync2.LockEntityComponents

class StatusRefresher(val viewModel: LockViewModel) {
    suspend fun refresh() {
        val session = viewModel.getLockController()
        if (session is LockEntityComponents) {
            session.geofenceSync.syncGeofences()
        }
    }
}
