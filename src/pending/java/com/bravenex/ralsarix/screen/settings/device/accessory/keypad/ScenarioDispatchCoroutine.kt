package com.bravenex.ralsarix.screen.settings.device.accessory.keypad

/**
 * Routes the submit to the handler that matches the current scenario of the setup screen.
 */
private suspend fun KeypadSetupCodeViewModel.Companion.scenarioDispatch(
    model: KeypadSetupCodeViewModel,
) {
    when (val scenario = model.setupScreen.scenario) {
        is KeypadSetupCodeViewModel.Scenario.Default -> submitDefaultScenario(model, scenario)
        is KeypadSetupCodeViewModel.Scenario.ShareAccess -> submitShareAccess(model, scenario)
    }
}
