package app.lanlavel.setup

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel2
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal

/**
 * liveState must hold a State; each step re-reads the latest value, so the copies keep fields
 * changed in between.
 */
suspend fun LanlaVelSetupCodeViewModel2.setActive(active: Boolean) {
    val manager =
        lockControllerFactory.getLockControllerLanlaVel((this.liveState.value as State).lanlaVelDto.id)
    val lockControl = manager.lanlaVelState

    // true sends Active, false sends Inactive.
    val state = if (active) KeypadAcousticSignal.Active else KeypadAcousticSignal.Inactive

    // Update the UI to show a loading indicator
    this.setState((this.liveState.value as State).copy(loading = true))

    // Try to set the acoustic signal
    val result = lockControl.setAcousticSignal(state)

    // Update the UI to hide the loading indicator
    this.setState((this.liveState.value as State).copy(loading = false))

    // Only failures reach the user, and only after the loading flag has been reset.
    result.onFailure { throwable ->
        dialogManager.show(
            errorMessageResolver.toDisplayableError(
                R.string.generic_unknown_showErrorDialog_messageTitle,
                throwable
            )
        )
    }
}
