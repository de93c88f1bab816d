/*
 * Saves the edited profile from a coroutine. After a loading message and a one-second pause, it
 * sends the trimmed account only if it differs from the original and changes the password only
 * when all three password fields are VALID. It then hands the saved account to onAccountLoaded.
 * Backend errors become alerts, and the message state is cleared in every case.
 */
package app.account

import app.validation.ValidationState
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.network.exception.BackendApiException
import kotlinx.coroutines.delay

internal suspend fun ProfileEditViewModel.saveProfile(includeFullScreen: Boolean) {
    this.dialogManager.showDefaultMessage()
    delay(1000)
    val state = liveState
    val currentState = state.value
    val ownerAccount = currentState.currentAccount.trim()

    try {
        // the account is only sent when it was edited
        if (state.value.currentAccount != state.value.originalAccount) {
            this.useCase.updateAccount(ownerAccount)
        }
        // DEFAULT on any password field, as when all three are empty, skips the change.
        if (state.value.oldPasswordState == ValidationState.VALID
            && state.value.newPasswordState == ValidationState.VALID
            && state.value.newPasswordRepeatState == ValidationState.VALID
        ) {
            // Runs after the account update, so a failed update leaves the password unchanged.
            this.useCase.accountApi.changePassword(state.value.oldPassword, state.value.newPassword)
        }
        this.onAccountLoaded(ownerAccount, includeFullScreen)
    } catch (e: Exception) {
        if (e is BackendApiException) {
            when (e.errorCode) {
                "WRONG_PASSWORD" -> this.dialogManager.showAlertResource(
                    R.string.error_message_error_wrong_credentials, null
                )

                "VALIDATION_FAILED" -> this.dialogManager.showAlertResource(
                    R.string.server_error_message_error_validation_failed, null
                )

                else -> this.dialogManager.showServerError(this.errorMapper.resolveErrorMessage(e))
            }
        } else {
            this.dialogManager.showServerError(this.errorMapper.resolveErrorMessage(e))
        }
    } finally {
        this.dialogManager.setMessageState(null)

    }

}
