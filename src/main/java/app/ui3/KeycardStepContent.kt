package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.AccessScreenContent
import app.ui2.KeycardState
import ui.theme.LocalInsets

/**
 * One step of the keycard backup: the choice to back up (a yes/no choice confirmed in the wizard, a
 * single button from the settings), how to store the keycard, the saving progress, and the saved
 * backup. step is the choice made so far (null: none yet).
 */
@Composable
fun KeycardStepContent(
    step: Boolean?,
    screenState: KeycardState,
    productName: String,
    onSelectOption: (Boolean) -> Unit,
    onKeycardInfoClick: () -> Unit,
    onKeycardStorageTutorialClick: () -> Unit,
    onFinishFlow: () -> Unit,
    onCreateKeycardBackupClicked: () -> Unit,
    onConfirmBackupOptionClick: () -> Unit,
    onStartBackupClicked: () -> Unit,
) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState())
            .padding(horizontal = LocalInsets.current.horizontalMargin, vertical = 24.dp),
    ) {
        // The steps are drawn by the first commit's step content (app.ui2.AccessScreenContent), which
        // picks the page from screenState.screenState; the choice shown is the animated step.
        AccessScreenContent(
            screenState.screenState, productName, onKeycardInfoClick, screenState.copy(createKeycardBackup = step),
            onSelectOption, onConfirmBackupOptionClick, onFinishFlow, onCreateKeycardBackupClicked,
            onStartBackupClicked, onKeycardStorageTutorialClick,
        )(this, currentComposer, 0)
    }
}
