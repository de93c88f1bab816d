package com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui4.LinearProgressBar
import app.ui4.TopAppBarDefault

/**
 * The header of the key garage setup: the default top bar, and in the share-access flow a
 * progress bar at the step's fixed 70 percent (as ScenarioContentLambda draws it).
 */
@Composable
fun LanlaVelSetupScenarioContent(scenario: LanlaVelSetupCodeViewModel.Scenario) {
    TopAppBarDefault()
    if (scenario is LanlaVelSetupCodeViewModel.Scenario.ShareAccess) {
        LinearProgressBar({ 0.7f }, Modifier.fillMaxWidth())
    }
}
