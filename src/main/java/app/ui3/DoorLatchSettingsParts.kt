/*
 * Adapts the pieces of the door-latch settings screen to the call shapes DoorLatchSettings uses.
 * StateToggleAction gives app.abus.ui2.StateToggleAction a typed entry point. LockSettingsContent
 * puts the title and the lock's name above app.lock.ui4.LockSettingsContent and runs its column
 * content in this Column. The info dialog and the toggle action work on the same
 * MutableState<Boolean> owned by the caller, and the dialog's OK button only clears that state.
 */
package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lock.ui4.LockSettingsState
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration

// The pieces of the Cfa4100 settings screen (DoorLatchSettings in LockSettingsScreenKt.kt).

/**
 * app.abus.ui2.StateToggleAction for a Boolean flag, as DoorLatchSettings builds it (kind 16 hides
 * the automatic locking info, 17 shows it).
 */
@Suppress("UNCHECKED_CAST")
fun StateToggleAction(state: MutableState<Boolean>, index: Int): () -> Unit {
    // The cast to MutableState<Any?> is unchecked; the action receives the caller's own state
    // object, so its writes are seen by everything else reading that state.
    val action = app.abus.ui2.StateToggleAction(state as MutableState<Any?>, index)
    // Wrapping the action in a new lambda gives callers a plain () -> Unit, whatever type the
    // action itself returns.
    return { action() }
}

/**
 * The lock's settings column (app.lock.ui4.LockSettingsContent) under the screen's title, with the
 * screen's callbacks in the order DoorLatchSettings gives them.
 */
@Composable
fun LockSettingsContent(
    state: LockSettingsState,
    onDoorLatchHoldingTimeSelected: () -> Unit,
    onDoorLatchSelected: (DrivewayConfiguration) -> Unit,
    onAutomaticLockingChecked: (Boolean) -> Unit,
    onAutomaticLockingSaveClicked: () -> Unit,
    onAutomaticLockingInfoClicked: () -> Unit,
    onRecalibrateClicked: () -> Unit,
    onResetClicked: () -> Unit,
    onLedBrightnessSelected: () -> Unit,
    onTonesConfigurationClicked: () -> Unit,
    onButtonFunctionClicked: () -> Unit,
    onAutomaticLockingStartTimeClick: () -> Unit,
    onAutomaticLockingEndTimeClick: () -> Unit,
) {
    // The padding comes after verticalScroll, so it sits inside the scrolled content, and the
    // title and lock name scroll away together with the settings.
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.autolock_title), style = MaterialTheme.typography.headlineMedium)
        Text(state.lockDto.name, style = MaterialTheme.typography.bodyLarge)
        // Named arguments bind each screen callback to exactly one parameter of the inner content,
        // so any renamed or reordered parameter must keep each binding. The returned column-scope
        // lambda is then invoked with this scope and the current composer, so its items are placed
        // in this Column after the two texts.
        app.lock.ui4.LockSettingsContent(
            state,
            onLedBrightnessClick = onLedBrightnessSelected,
            onSoundClick = onTonesConfigurationClicked,
            onDoorLatchClick = onDoorLatchHoldingTimeSelected,
            onButtonFunctionsClick = onButtonFunctionClicked,
            onDrivewayClick = onDoorLatchSelected,
            onAutoLockClick = onAutomaticLockingInfoClicked,
            onAutoLockToggle = onAutomaticLockingChecked,
            onAutoLockTimeClick = onAutomaticLockingStartTimeClick,
            onResetClick = onAutomaticLockingEndTimeClick,
            onAutoLockChange = onAutomaticLockingSaveClicked,
            onDrivewayConfigChange = onRecalibrateClicked,
            onDeleteClick = onResetClicked,
        ).invoke(this, currentComposer, 0)
    }
}

/** The automatic locking info (DoorLatchSettings' dialog): what the setting does, and OK, which closes it. */
@Composable
fun ErrorDialogContent(shown: MutableState<Boolean>) {
    // The dialog offers only OK, and it sets the shared state to false. Hiding the dialog is left
    // to whatever composes it from that state, on the next recomposition.
    Surface(shape = MaterialTheme.shapes.large) {
        Column(Modifier.padding(24.dp)) {
            Text(stringResource(R.string.settings_section_automatic_locking), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.automatic_locking_not_end_schedule))
            TextButton(onClick = { shown.value = false }) { Text(stringResource(R.string.ok)) }
        }
    }
}
