/*
 * Runs the invitation step: it shows a progress message and asks the dispatcher whether the
 * address may be invited. Only the idle answer leads to sending; every other answer ends in an
 * error dialog.
 */
package app.share.access

import app.navigation.PopExtras
import app.sync2.DefaultResultState
import app.sync2.ErrorState
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.navigation.Screen

suspend fun ShareAccessEmailViewModel.sendAccessEmailSuspend(
    lockId: LockId,
    sendAccessEmail: String,
) {
    // Every branch below clears this message with updateMessage(null) before it shows its own
    // result.
    dialogManager.showDefaultMessage()

    val permissionStatus = repository.hasEmailPermission(lockId, sendAccessEmail)

    when (permissionStatus) {
        // A success answer here means the address is refused as an existing user, not that the
        // invitation can go out.
        DefaultResultState.SuccessState -> {
            dialogManager.updateMessage(null)

            dialogManager.showDefaultError(
                resId = R.string.msg_already_user_not_allowed,
                null
            )
        }
        DefaultResultState.LoadingState -> {
            dialogManager.updateMessage(null)

            dialogManager.showDefaultError(
                resId = R.string.msg_user_shared_access_not_allowed,
                null
            )
        }
        is ErrorState -> {
            dialogManager.updateMessage(null)

            dialogManager.showDefaultError(
                resId = R.string.msg_can_not_send_invitation_but_try_again,
                null
            )
        }
        DefaultResultState.IdleResultState -> {
            // The progress message stays up while the invitation is sent and is cleared before the
            // result is handled.
            val result = sendEmailUseCase.inviteUserByEmail(sendAccessEmail)
            dialogManager.updateMessage(null)

            result.onSuccess {
                // On success it opens the success screen, popping up to DeviceDetails with
                // inclusive false.
                appNavigator.navigateToWithPopExtras(
                    desScreen = Screen.ShareAccessEmailSuccess(),
                    popUpTo = PopExtras(
                        screen = Screen.DeviceDetails::class,
                        inclusive = false,
                    )
                )
            }

            // On failure the error mapper turns the throwable into text, which is shown as a
            // server error.
            result.onFailure { throwable ->
                val message = errorMapper.resolveErrorMessage(throwable)

                dialogManager.showServerError(message = message)
            }
        }
    }
}
