/*
 * Unpairs the current lock behind a loading indicator and, on success, pops navigation back to the
 * Home screen.
 */
package app.abus.ui2

import app.navigation.PopExtras
import app.ralsarix.ui.SwitchLambda
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.navigation.Screen

internal suspend fun DeviceSettingsViewModel.removeLockAndNavigate() {
    dialogManager.showLoading()
    val result = navigationEvents.unpairLock(liveState.value.lockDto.id)
    dialogManager.setMessageState(null)

    result.onSuccess {
        appNavigator.navigateBack(PopExtras(Screen.Home::class, false))
    }

    val error = result.exceptionOrNull()
    if (error != null) {
        // On failure, shows the resolved error message with a remove button that runs
        // ResetDeviceHandler on this view model and a cancel button.
        dialogManager.showDialog(
            message = Text.String(connectionManager.resolveErrorMessage(error).message),
            confirmButton = Button2(R.string.general_remove, ResetDeviceHandler(this, 3)),
            dismissButton = Button2(R.string.general_cancel, SwitchLambda(15))
        )
    }
}
