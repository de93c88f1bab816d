/*
 * Sends the signal held in the screen state to the lock's user store. The default message shows
 * while waiting, and a mapped server error shows if the call fails.
 */
package app.lock.ui4

suspend fun TonesViewModel.sendSignal() {
    val signal = this.liveState.value.signal
    val lockController = this.lockControllerFactory.getLockControllerCfa4100(this.liveState.value.lockDto.id)
    this.dialogManager.showDefaultMessage()
    val userStore = lockController.userStore
    val result = userStore.setAcousticSignal(signal)
    this.dialogManager.setMessageState(state = null)
    val error: Throwable? = result.exceptionOrNull()
    if (error != null) {
        val message = this.errorMapper.resolveErrorMessage(error)
        this.dialogManager.showServerError(error = message)
    }
}
