/*
 * Sends the entered code to the lock controller and records the outcome in UI state. loading is
 * set before the suspend call and is cleared on both outcomes of the returned Result. On success,
 * codeSaved is set and any earlier codeError is cleared; on failure, the XLException value picks
 * AlreadyExists or Other.
 */
package com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel

import com.bravenex.xlockprotocol.exception.XLException
import app.lanlavel.setup.ResultSwitchMap

/**
 * Submits key garage PIN code assignment and reports success or failures to UI state.
 */
internal suspend fun LanlaVelSetupCodeViewModel.submitLanlaVelSetup(
    scenario: LanlaVelSetupCodeViewModel.Scenario,
) {
    val lockController = lockControllerFactory.getController(setupScreen.lockId)

    dialogManager.showProgress()
    setState(
        state.value.copy(
            loading = true,
        )
    )
    val code = state.value.code
    // The cast requires an ExistingUser scenario. Any other scenario throws ClassCastException
    // after loading is already set, but before setPinForUser is called.
    val result =
        lockController.setPinForUser(
            keypadAccessory = (scenario as LanlaVelSetupCodeViewModel.Scenario.ExistingUser).type,
            code = code,
        )
    dialogManager.setProgress(null)
    if (result.isSuccess) {
        setState(
            state.value.copy(
                codeSaved = true,
                codeError = null,
                loading = false,
            )
        )
    }

    // A success ends here, since exceptionOrNull is null for it.
    val throwable = result.exceptionOrNull() ?: return
    // A failure that is not an XLException gives a null errorCode and falls through to else, so it
    // is shown as Other.
    val commandError = throwable as? XLException
    val errorCode = commandError?.value

    // Protocol error codes 16387 and 16385 both mean the code is already in use
    when (errorCode) {
        16387.toShort() -> {
            setState(
                state.value.copy(
                    codeError = ResultSwitchMap.AlreadyExists,
                    loading = false,
                )
            )
        }

        16385.toShort() -> {
            setState(
                state.value.copy(
                    codeError = ResultSwitchMap.AlreadyExists,
                    loading = false,
                )
            )
        }

        else -> {
            setState(
                state.value.copy(
                    codeError = ResultSwitchMap.Other,
                    loading = false,
                )
            )
        }
    }
}
