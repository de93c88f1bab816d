package com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel

import kotlinx.coroutines.CoroutineScope

/** The launch block of the setup screen's save button for an existing user (ScreenActions kind 9). */
class SubmitLanlaVelSetup(
    private val viewModel: LanlaVelSetupCodeViewModel,
    private val scenario: LanlaVelSetupCodeViewModel.Scenario,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitLanlaVelSetup(scenario)
}
