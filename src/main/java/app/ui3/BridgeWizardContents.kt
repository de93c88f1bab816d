package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.bridge.wizard.BridgeConnected
import app.bridge.wizard.CloudError
import app.bridge.wizard.CloudLinked
import app.bridge.wizard.CloudLinking
import app.bridge.wizard.WifiConnecting
import app.bridge.wizard.WifiError
import app.bridge.wizard.WifiJoined
import app.bridge.wizard.WifiSearching
import app.bridge.wizard.WifiState
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardScenario
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardState

// The bodies of the bridge wizard's pages (BridgeWizardScreens.kt), written from their calls.

/** The wizard's intro: the tip and the button that starts it. */
@Composable
fun IntroContent(onAction: () -> Unit) {
    Text(stringResource(R.string.wifi_bridge_tip))
    WizardButton(R.string.next, onAction)
}

/** The step after the bridge joined the Wi-Fi: one button to go on. */
@Composable
fun ActionContent(onAction: () -> Unit) {
    WizardButton(R.string.next, onAction)
}

/**
 * The wizard's current step ([screenState]): searching and joining Wi-Fi show the progress page,
 * the joined bridge asks to go on, the connected bridge asks for its name, cloud linking shows the
 * linked lock's name, the end of the linking (linked or skipped) the scenario page (scenarioScreen,
 * the only page that takes a CloudLinked: the user's first name, the bridge's name, its button
 * finishing the wizard), and the two errors their pages.
 */
@Composable
fun WizardStepContent(
    screenState: WifiState,
    state: BridgeWizardState,
    onBridgeNameEntered: (String) -> Unit,
    onPrimaryButtonClicked: () -> Unit,
    onTryLaterClicked: () -> Unit,
) {
    when (screenState) {
        is WifiSearching, WifiConnecting -> progressScreen()
        is WifiJoined -> actionScreen(onPrimaryButtonClicked)
        is BridgeConnected -> Column(Modifier.fillMaxWidth()) {
            OutlinedTextField(
                value = state.bridgeName,
                onValueChange = onBridgeNameEntered,
                label = { Text(stringResource(R.string.bridge_name_hint)) },
                modifier = Modifier.fillMaxWidth(),
            )
            if (state.bridgeName.isBlank()) Text(stringResource(R.string.bridge_name_empty))
            Button(onClick = onPrimaryButtonClicked, enabled = state.bridgeName.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.next))
            }
        }
        is CloudLinking -> errorScreen(screenState)
        is CloudLinked -> scenarioScreen(screenState, state.scenario, state.firstName, state.bridgeName, onBridgeNameEntered, onPrimaryButtonClicked)
        is CloudError -> productScreen(screenState.errorMessage, screenState.xlProduct, screenState.lockName, onPrimaryButtonClicked, onTryLaterClicked)
        is WifiError -> retryScreen(screenState, onPrimaryButtonClicked)
        else -> progressScreen()
    }
}

/** A page with [text] and two answers: go on with [onPrimaryAction], or leave with [onSecondaryAction]. */
@Composable
fun ProceedPanelContent(text: String, onPrimaryAction: () -> Unit, onSecondaryAction: () -> Unit) {
    Text(text)
    WizardButton(R.string.retry, onPrimaryAction)
    TextButton(onClick = onSecondaryAction, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.cancel)) }
}

/**
 * The wizard's last page (CloudLinked): the first commit's page body (app.formfactor.WizardPageContent,
 * mode 2) with [primaryText] in its text, [secondaryText] in the new bridge's name field
 * ([onScenarioClicked] takes each edit) and its button going on ([scenarioClick]).
 */
@Composable
fun WizardPageContent(
    scenario: BridgeWizardScenario,
    secondaryText: String,
    cloudLinked: CloudLinked,
    primaryText: String,
    onScenarioClicked: (String) -> Unit,
    scenarioClick: () -> Unit,
) {
    app.formfactor.WizardPageContent(scenario, secondaryText, cloudLinked, primaryText, onScenarioClicked, scenarioClick)(currentComposer, 0)
}

/** Linking the lock in the cloud: its name under a spinner; nothing to do but wait. */
@Composable
fun ErrorContent(state: CloudLinking) {
    CircularProgressIndicator()
    Text(state.lockName)
}

/** The bridge could not join [error]'s network: its name and status, and the retry button. */
@Composable
fun RetryContent(error: WifiError, onRetry: () -> Unit) {
    Text(stringResource(R.string.bridge_wizard_pair_bridge_connection_fail, error.ssid, error.wlanStatus ?: error.connectivity ?: ""))
    WizardButton(R.string.retry, onRetry)
}

/** Linking was skipped: one button to finish. */
@Composable
fun SkipContent(onAction: () -> Unit) {
    WizardButton(R.string.done, onAction)
}

@Composable
private fun WizardButton(text: Int, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(text)) }
}
