/*
 * Calls setSoundVolume(actionId) on the loaded lock state behind a loading indicator, then runs
 * callback on success or alerts on failure.
 */
package app.abus.ui2

import com.bravenex.ralsarix.R

internal suspend fun DeviceSettingsViewModel.executeLockAction(actionId: Int, callback: () -> Unit) {
    dialogManager.showLoading()
    val result = loadLockState().setSoundVolume(actionId)
    dialogManager.setMessageState(null)
    result.onSuccess {
        callback()
    }
    if (result.exceptionOrNull() != null) {
        dialogManager.showAlertResource(R.string.lock_sound_error, null)
    }
}
