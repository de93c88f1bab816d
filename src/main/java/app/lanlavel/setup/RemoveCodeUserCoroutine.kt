package app.lanlavel.setup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dto.LanlaVelCodeUser
import com.bravenex.ralsarix.manager.showDefaultMessage
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelCodesViewModel

/**
 * The progress message is cleared on both the success and failure paths, so it never stays on
 * screen.
 */
private suspend fun LanlaVelCodesViewModel.removeCodeUser(user: LanlaVelCodeUser) = try {
    showDefaultMessage(dialogManager)

    // getOrThrow turns a failed mapping deletion into an exception. That skips the lock-side
    // removal and shows the error instead.
    fetchLockControllerLanlaVel().deletePinMapping(user.userIdOnLock).getOrThrow()
    // Only dummy users are also removed from the lock itself.
    if (user.isDummyUser) {
        fetchLockControllerLanlaVel().protocol.removeUserFromLock(user.userIdOnLock, user.lockId, user.id)
    }

    dialogManager.setMessageState(null)
} catch (ex: Exception) {
    dialogManager.setMessageState(null)
    // A deletion's timeout (rethrown by getOrThrow) is shown; other cancellation is passed on.
    if (ex is CancellationException && ex !is TimeoutCancellationException) throw ex
    dialogManager.showServerError(resultHolder.toDisplayableError(R.string.fail_delete_user, ex))
}

/**
 * The codes list's remove action (LanlaVelCodesContent, the same body as ScreenCallbackAdapter's
 * case 9): the removal runs in viewModelScope, so it stops with the view model.
 */
fun LanlaVelCodesViewModel.onRemoveUserClicked(user: LanlaVelCodeUser) {
    viewModelScope.launch { removeCodeUser(user) }
}

/** The removal itself, as the codes list's merged callbacks run it (ScreenCallbackAdapter kind 9, already in a coroutine). */
suspend fun LanlaVelCodesViewModel.deleteCodeUser(user: LanlaVelCodeUser) = removeCodeUser(user)
