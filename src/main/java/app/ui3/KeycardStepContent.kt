package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui2.AccessoryUiState
import app.ui2.KeycardSaved
import app.ui2.KeycardState
import app.ui2.SaveInfo
import app.ui2.SettingsFlowState
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.PrimaryButton
import app.ui4.ShowMessageWithIcon
import app.ui4.TextButton
import com.bravenex.ralsarix.R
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
        when (val state = screenState.screenState) {
            is KeycardSaved -> {
                ShowMessageWithIcon(state.username, iconRes = R.drawable.ic_check_circle, title = productName)
                ColumnWeightSpacer()
                PrimaryButton(stringResource(R.string.button_ok), onClick = onFinishFlow)
            }

            is SaveInfo -> {
                KeycardBackupInfo(productName, onKeycardInfoClick)
                TextButton(stringResource(R.string.action_continue), onClick = onKeycardStorageTutorialClick)
                PrimaryButton(stringResource(R.string.action_scan_qr_code), onClick = onStartBackupClicked)
            }

            AccessoryUiState -> {
                ColumnWeightSpacer()
                CircularProgressIndicator(Modifier.size(48.dp).align(Alignment.CenterHorizontally))
                ColumnWeightSpacer()
            }

            SettingsFlowState -> {
                KeycardBackupInfo(productName, onKeycardInfoClick)
                ColumnHalfSpacer()
                PrimaryButton(stringResource(R.string.button_continue), onClick = onCreateKeycardBackupClicked)
                TextButton(stringResource(R.string.action_skip), onClick = onFinishFlow)
            }

            else -> {
                KeycardBackupInfo(productName, onKeycardInfoClick)
                ColumnHalfSpacer()
                for ((choice, label) in listOf(true to R.string.button_yes, false to R.string.button_no)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = step == choice, onClick = { onSelectOption(choice) })
                        Text(stringResource(label))
                    }
                }
                PrimaryButton(stringResource(R.string.button_confirm), enabled = step != null, onClick = onConfirmBackupOptionClick)
            }
        }
    }
}
