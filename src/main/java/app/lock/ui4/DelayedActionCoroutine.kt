/*
 * Sends a delay picked in seconds to the lock's synchronizer as milliseconds, so 5 becomes 5000.
 * The default message shows during the call and is cleared before onSuccess runs or the mapped
 * server error is shown.
 */
package app.lock.ui4

suspend fun delayedActionCoroutine(
    selectedValue: Int,
    viewModel: LockSettingsViewModel,
    onSuccess: () -> Unit,
) {
    val delayTimeValueMs = selectedValue * 1000

    viewModel.dialogManager.showDefaultMessage()

    val lockState = viewModel.loadLockState()
    val result = lockState.setVolumeLevel(delayTimeValueMs)

    viewModel.dialogManager.setMessageState(null)

    if (result.isSuccess) {
        onSuccess()
    }

    result.exceptionOrNull()?.let { exception ->
        val serverError = viewModel.errorMapper.resolveErrorMessage(exception)
        viewModel.dialogManager.showServerError(serverError)
    }
}
