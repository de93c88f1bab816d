/*
 * Writes the tilt-allowed flag to the lock, with loading set around the call. A failure shows the
 * resolved or default server error; unlike the driving-speed update, dialog state is left
 * untouched otherwise.
 */
package app.recalibrate

import com.bravenex.ralsarix.R

suspend fun LockAliasViewModel.updateTiltAllowed(isAllowed: Boolean) {
    setState { copy(loading = true) }

    fetchLock().setTiltAllowed2(isAllowed)
        .onFailure {
            dialogManager.showServerError(soundComponentProvider.getErrorMessageOr(R.string.server_error_message, it))
        }

    setState { copy(loading = false) }
}
