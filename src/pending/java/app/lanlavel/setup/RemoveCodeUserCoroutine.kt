package app.lanlavel.setup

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
    dialogManager.showServerError(resultHolder.toDisplayableError(R.string.fail_delete_user, ex))
}
