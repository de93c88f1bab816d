/*
 * Resends the code for a ConfirmEmailViewModel while a default message shows, and clears the typed
 * code before sending.
 */
package app.registration

class EmailSubmitJob(val viewModel: ConfirmEmailViewModel) {
    suspend operator fun invoke() {
        val dialogManager = viewModel.dialogManager
        dialogManager.showDefaultMessage()
        viewModel.setState(viewModel.state.value.copy(code = ""))
        val address = viewModel.getSanitizedAddress
        val service = viewModel.emailService
        val result = service.resendEmailCode(viewModel.userId, address)
        // The message state is cleared before any alert. The success check and the exception check
        // are separate, and each shows its own alert resource.
        dialogManager.setMessageState(null)
        if (result.isSuccess) {
            dialogManager.showAlertResource(2131824171, null)
        }
        if (result.exceptionOrNull() != null) {
            dialogManager.showAlertResource(2131823056, null)
        }
    }
}
