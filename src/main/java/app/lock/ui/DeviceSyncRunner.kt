/*
 * Updates the tamper state's location through the view model's lock controller.
 */
package app.lock.ui

class DeviceSyncRunner(val viewModel: LockViewModel) {
    suspend fun run() {
        val session = viewModel.getLockController()
        session.tamperState.updateLocation()
    }
}
