/*
 * Switches the lock's acoustic signal between Inactive and OnOpen, updating the screen before
 * sending the new value; any other current value also switches to Inactive.
 */
package app.lock.ui4

import com.bravenex.xlockprotocol.dto.AcousticSignal

suspend fun TonesViewModel.toggleSignal() {
    val lockController = this.lockControllerFactory.getLockControllerCfa4100(this.liveState.value.lockDto.id)
    this.dialogManager.showDefaultMessage()
    // This value is captured before setState replaces the state, because the rollback needs it
    // afterwards.
    val previousSignal: AcousticSignal = this.liveState.value.lockDto.signal
    val newSignal: AcousticSignal =
        if (this.liveState.value.lockDto.signal == AcousticSignal.Inactive) AcousticSignal.OnOpen else AcousticSignal.Inactive
    val updatedDto = this.liveState.value.lockDto.copy(signal = newSignal)
    // The state changes before the send so the screen shows the new signal at once; lockDto and
    // signal get the same value.
    this.setState(state = ToneState(updatedDto, newSignal))
    val userStore = lockController.userStore
    val result = userStore.setAcousticSignal(newSignal)
    this.dialogManager.setMessageState(state = null)
    val error: Throwable? = result.exceptionOrNull()
    if (error != null) {
        // roll back to the signal the lock still has
        val restoredDto = this.liveState.value.lockDto.copy(signal = previousSignal)
        this.setState(state = ToneState(restoredDto, previousSignal))
        val message = this.errorMapper.resolveErrorMessage(error)
        this.dialogManager.showServerError(error = message)
    }
}
