/*
 * Draws the tone settings column from one ToneState snapshot. Each control only reports through
 * its callback and changes nothing here, so the switches and radio buttons move only when the
 * caller passes a new state. The signal tones switch has no flag of its own: it is derived from
 * the chosen signal, and Inactive means off.
 */
package sections

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.lock.ui4.ToneState
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.AcousticSignal
import components.Widgets

/**
 * The lock's tone settings ([kind] 1, app.ui3.SignalTonesScreen.SignalTonesBody), in the column of
 * its headline: the key tones switch, the signal tones switch and, while signal tones are on, the
 * moment the lock sounds (one of [AcousticSignal] but Inactive), then the save button.
 */
@Suppress("UNUSED_PARAMETER")
class ToneSettingsSection(
    private val state: ToneState,
    private val onKeyTonesChecked: () -> Unit,
    private val onSignalTonesChecked: () -> Unit,
    private val onSignalTypeChanged: (AcousticSignal) -> Unit,
    private val onSave: () -> Unit,
    private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = Widgets.show(composer) {
        ListItem(
            headlineContent = { Text(stringResource(R.string.keypad_sound)) },
            trailingContent = { Switch(checked = state.lockDto.keyTones, onCheckedChange = { onKeyTonesChecked() }) },
        )
        // Any signal other than Inactive counts as on, so this switch and the list below both
        // follow state.signal.
        val signalOn = state.signal != AcousticSignal.Inactive
        ListItem(
            headlineContent = { Text(stringResource(R.string.actuator_settings_signal_tones)) },
            supportingContent = { Text(stringResource(R.string.actuator_settings_signal_tones_description)) },
            trailingContent = { Switch(checked = signalOn, onCheckedChange = { onSignalTonesChecked() }) },
        )
        // The choice of signal is hidden while signal tones are off. A stored Inactive therefore
        // never appears as a radio option.
        if (signalOn) {
            // One radio row for each remaining enum entry, in declaration order, labelled with the
            // entry's name as it stands. The row and its radio send the same signal, so a tap on
            // either selects it.
            for (signal in AcousticSignal.entries.filter { it != AcousticSignal.Inactive }) {
                ListItem(
                    headlineContent = { Text(signal.name) },
                    leadingContent = { RadioButton(selected = state.signal == signal, onClick = { onSignalTypeChanged(signal) }) },
                    modifier = Modifier.selectable(selected = state.signal == signal, onClick = { onSignalTypeChanged(signal) }),
                )
            }
        }
        // Save is shown in every state, even with signal tones off. It runs onSave with no
        // arguments, so the caller saves from its own state.
        Button(onClick = onSave, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.save)) }
    }
}
