package com.bravenex.ralsarix.screen.settings.device.accessory.keypad

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

/**
 * The launch block of the keypad setup screen's submit (accessory.ui.AccessoryActionLambda 19): runs
 * the handler of the screen's scenario. The second argument is the decompiled form's completion
 * (always null) and is not used.
 */
class ScenarioDispatchCoroutine(
    private val model: KeypadSetupCodeViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = KeypadSetupCodeViewModel.scenarioDispatch(model)
}
