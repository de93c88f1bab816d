/*
 * Restarts recalibration: clears the error flag, shows Recalibrating, then refreshes the lock.
 */
package app.lock.ui4

suspend fun RecalibrateViewModel.recalibrateStart() {
    this.setState(state = this.liveState.value.copy(showError = false))
    this.updateState { state ->
        state.copy(uiState = Recalibrating)
    }
    this.getLockCommands().refreshLock()
}
