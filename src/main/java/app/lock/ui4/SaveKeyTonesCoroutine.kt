/*
 * Inverts the keyTones value in the screen state and sends it to the lock's user store. The
 * default message shows during the call, and a mapped server error shows if the call fails.
 */
package app.lock.ui4

suspend fun TonesViewModel.saveKeyTones() {
    val lockController = this.lockControllerFactory.getLockControllerCfa4100(this.liveState.value.lockDto.id)
    this.dialogManager.showDefaultMessage()
    val userStore = lockController.userStore
    val keyTones: Boolean = this.liveState.value.lockDto.keyTones.not()
    val result = userStore.setSoundEnabled(keyTones)
    this.dialogManager.setMessageState(state = null)
    val error: Throwable? = result.exceptionOrNull()
    if (error != null) {
        val message = this.errorMapper.resolveErrorMessage(error)
        this.dialogManager.showServerError(error = message)
    }
}
