/*
 * Flips the lock-and-go flag read from the current state and sends it through setKeyPanelActive.
 * The default message shows meanwhile, and the mapped server error shows if the call fails.
 */
package app.lock.ui4

/** Toggle "Lock & Go" button function */
suspend fun lockAndGoCoroutine(viewModel: LockSettingsViewModel) {
    val currentState = viewModel.liveState.value
    val lockAndGo = !currentState.lockDto.buttonFunctions.lockAndGo

    viewModel.dialogManager.showDefaultMessage()

    val lockState = viewModel.loadLockState()
    val result = lockState.setKeyPanelActive(lockAndGo)

    viewModel.dialogManager.setMessageState(null)

    result.exceptionOrNull()?.let { exception ->
        val serverError = viewModel.errorMapper.resolveErrorMessage(exception)
        viewModel.dialogManager.showServerError(serverError)
    }
}
