/*
 * Builds the animated screen for the code setup flow. The scenario drives both the header and the
 * body's text and buttons, and every callback is only passed down, so this layer keeps no state of
 * its own.
 */
package com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.ui4.AbusScreen
import app.lanlavel.setup.PinEntryState

/**
 * This wraps the setup content in AbusScreen with a header for the scenario. All other arguments
 * go to LanlaVelSetupContent unchanged.
 */
@Composable
fun AnimatedContentScope.LanlaVelSetupAnimatedContent(
    isCompleted: Boolean,
    scenario: LanlaVelSetupCodeViewModel.Scenario,
    lockName: String,
    uiState: PinEntryState,
    onConfirm: () -> Unit,
    onCodeChange: (String) -> Unit,
    onClick: () -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
) {
    AbusScreen(
        horizontalAlignment = Alignment.CenterHorizontally,
        header = {
            LanlaVelSetupScenarioContent(scenario = scenario)
        },
    ) {
        // The ColumnScope receiver that LanlaVelSetupContent needs comes from AbusScreen's content
        // slot, not from the outer AnimatedContentScope.
        LanlaVelSetupContent(
            isCompleted = isCompleted,
            lockName = lockName,
            uiState = uiState,
            scenario = scenario,
            onConfirm = onConfirm,
            onCodeChange = onCodeChange,
            onClick = onClick,
            onPrimaryAction = onPrimaryAction,
            onSecondaryAction = onSecondaryAction,
        )
    }
}
