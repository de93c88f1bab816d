/*
 * Shows ConnectingToLock first, then asks the bridge handler to refresh the lock.
 */
package app.calibration

suspend fun RecalibrateViewModel.reconnectRoutine() {
    updateState { copy(uiState = CalibrationStep.ConnectingToLock) }
    getBridgeHandler().refreshLock()
}
