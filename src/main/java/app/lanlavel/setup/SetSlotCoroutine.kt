package app.lanlavel.setup

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel2

/**
 * liveState must hold a State, or the cast throws before any lock command is sent.
 */
suspend fun LanlaVelSetupCodeViewModel2.setSlot(slot: Int) {
    val manager =
        lockControllerFactory.getLockControllerLanlaVel((liveState.value as State).lanlaVelDto.id)
    val lockControl = manager.lanlaVelState

    // Update the UI to show a loading indicator
    this.setState((this.liveState.value as State).copy(loading = true))

    // Try to set the display light time
    val result = lockControl.setDisplayLightTime(slot)

    // Update the UI to hide the loading indicator
    this.setState((this.liveState.value as State).copy(loading = false))

    // loading is already cleared when the error dialog is requested; success shows nothing beyond
    // the hidden spinner.
    result.onFailure { throwable ->
        dialogManager.show(
            errorMessageResolver.toDisplayableError(
                R.string.generic_unknown_showErrorDialog_messageTitle,
                throwable
            )
        )
    }
}
