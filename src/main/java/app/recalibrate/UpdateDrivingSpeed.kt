/*
 * Writes a new driving speed to the lock. The dialog state is reset before the write and cleared
 * after it, and loading stays true around the call. On failure, the resolved error message is
 * shown, or the default server error text.
 */
package app.recalibrate

import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.DrivingSpeed

suspend fun LockAliasViewModel.updateDrivingSpeed(drivingSpeed: DrivingSpeed) {
    dialogManager.setDefaultMessageState()
    setState { copy(loading = true) }

    fetchLock().setDrivingSpeed2(drivingSpeed)
        .onFailure {
            dialogManager.showServerError(soundComponentProvider.getErrorMessageOr(R.string.server_error_message, it))
        }

    setState { copy(loading = false) }
    dialogManager.clear(null)
}
