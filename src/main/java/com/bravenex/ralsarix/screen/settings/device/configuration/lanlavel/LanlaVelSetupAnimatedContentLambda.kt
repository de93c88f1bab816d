package com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import app.lanlavel.setup.PinEntryState
import components.Widgets

/**
 * The AnimatedContent body of LanlaVelSetupContent (LanlaVelSetupCodeKt) as the Java-style screen
 * builds it: for each target value (whether the code is saved) it draws
 * [LanlaVelSetupAnimatedContent] with the captured inputs; the generate, save and skip actions go
 * to its click, primary and secondary actions.
 */
class LanlaVelSetupAnimatedContent(
    private val scenario: LanlaVelSetupCodeViewModel.Scenario,
    private val lockName: String,
    private val uiState: PinEntryState,
    private val onCodeSavedConfirmClicked: () -> Unit,
    private val onCodeEntered: (String) -> Unit,
    private val onGenerateCodeClicked: () -> Unit,
    private val onSaveClicked: () -> Unit,
    private val onSkipClicked: () -> Unit,
) : (AnimatedContentScope, Boolean, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, codeSaved: Boolean, composer: Composer, changed: Int) =
        Widgets.show(composer) {
            scope.LanlaVelSetupAnimatedContent(
                codeSaved, scenario, lockName, uiState, onCodeSavedConfirmClicked, onCodeEntered,
                onGenerateCodeClicked, onSaveClicked, onSkipClicked,
            )
        }
}
