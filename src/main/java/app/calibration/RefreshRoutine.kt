/*
 * Asks the bridge handler to refresh the lock, leaving the state unchanged.
 */
package app.calibration

suspend fun RecalibrateViewModel.refreshRoutine() {
    getBridgeHandler().refreshLock()
}
