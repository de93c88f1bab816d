/*
 * Settings screen for a lock's actuator and automatic locking, plus a row for one recent
 * attachment. LockSettingsScreen reads AutoLockState only for the subtitle, the actuator switch's
 * starting value and the dialog's start and end times. Every tap goes out through a callback,
 * except the button that opens the automatic locking dialog. Some state lives only inside the
 * composition: each switch's on/off value and whether the dialog is open. AttachmentRow stands
 * apart and reports deletion through a single callback.
 */
package app.ui3

import java.util.concurrent.CancellationException

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import attachments.RecentAttachment

import app.calibration.AutoLockState

import com.bravenex.xlock.R

import components.RoundedCard
import components.ScreenScaffoldWithSubtitle

import kotlinx.coroutines.channels.ReceiveChannel

import ui.theme.LocalContentPadding
import components.SettingsItem
import components.SettingsSection

/**
 * Sections run top to bottom: recalibration, actuator switch, actuator parameters, automatic
 * locking, reset. Each item only forwards its click, and what opens next is up to the caller.
 */
@Composable
@Suppress("LongParameterList", "LongMethod")
public fun LockSettingsScreen(
    state: AutoLockState,
    onActuatorSwitch: (Boolean) -> Unit,
    onOpeningPeriodClicked: () -> Unit,
    onTorqueClicked: () -> Unit,
    onDrivingSpeedClicked: () -> Unit,
    onSignalTonesClicked: () -> Unit,
    onLockingClicked: () -> Unit,
    onAutomaticLockingChecked: (Boolean) -> Unit,
    onAutomaticLockingSaveClicked: () -> Unit,
    onRecalibrateClicked: () -> Unit,
    onResetClicked: () -> Unit,
    onAutomaticLockingInfoClicked: () -> Unit,
    onAutomaticLockingStartTimeClick: () -> Unit,
    onAutomaticLockingEndTimeClick: () -> Unit
) {
    ScreenScaffoldWithSubtitle(
        text = stringResource(R.string.autolock_title),
        subtitle = state.lock.name,
        headerActions = {}
    ) {
        SettingsSection(
            text = R.string.settings_section_recalibration,
            description = null
        ) {
            SettingsItem(
                text = R.string.autolock_calibration,
                subtext = R.string.autolock_calibration_message,
                onClick = onRecalibrateClicked
            )
        }
        SettingsSection(
            text = R.string.settings_section_actuator,
            description = null
        ) {
            // The switch keeps its own remembered value, seeded from state.actuatorEnabled on
            // first composition. A toggle updates it at once and then reports the new value
            // through onActuatorSwitch. Because remember has no key, a later change to
            // actuatorEnabled does not reset it.
            SettingsItem(
                text = R.string.actuator_settings_actuator_setting_name,
                subtext = R.string.actuator_settings_actuator_setting_description,
                onClick = null,
                secondaryText = null,
                modifier = Modifier,
                trailingContent = { onClicked ->
                    var active by remember { mutableStateOf(state.actuatorEnabled) }
                    Switch(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        checked = active,
                        onCheckedChange = { active = it
                            onActuatorSwitch(it) },
                    )
                }
            )
        }
        // Five items, each forwarding its click with no argument to its own callback.
        SettingsSection(
            text = R.string.settings_section_actuator_parameters,
            description = R.string.settings_section_actuator_parameters_description
        ) {
            SettingsItem(
                text = R.string.actuator_settings_opening_period,
                subtext = R.string.actuator_settings_opening_period_description,
                onClick = onOpeningPeriodClicked
            )
            SettingsItem(
                text = R.string.actuator_settings_manual_recalibration_torque,
                subtext = R.string.actuator_settings_manual_recalibration_torque_description,
                onClick = onTorqueClicked
            )
            SettingsItem(
                text = R.string.actuator_settings_driving_speed,
                subtext = R.string.actuator_settings_driving_speed_description,
                onClick = onDrivingSpeedClicked
            )
            SettingsItem(
                text = R.string.actuator_settings_signal_tones,
                subtext = R.string.actuator_settings_signal_tones_description,
                onClick = onSignalTonesClicked
            )
            SettingsItem(
                text = R.string.actuator_settings_locking,
                subtext = R.string.actuator_settings_locking_description,
                onClick = onLockingClicked
            )
        }
        // The info icon in the section's actions slot calls onAutomaticLockingInfoClicked; the
        // section body holds the switch, the dialog and the button that opens it.
        SettingsSection(
            text = R.string.settings_section_automatic_locking,
            description = null,
            actions = {
                IconButton(
                    onClick = onAutomaticLockingInfoClicked,
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.ic_about),
                            contentDescription = null
                        )
                    }
                )
            }
        ) {
            // This switch is seeded with true rather than from AutoLockState, keeps each new value
            // locally and reports every toggle through onAutomaticLockingChecked.
            ListItem(
                leadingContent = null,
                headlineContent = { Text(text = stringResource(R.string.automatic_locking_not_end_schedule)) },
                trailingContent = {
                    var checked by remember { mutableStateOf(true) }
                    Switch(
                        checked = checked,
                        onCheckedChange = { checked = it
                            onAutomaticLockingChecked(it) }
                    )
                }
            )
            // Dialog visibility lives here, not in AutoLockState, so it goes back to hidden if
            // this section leaves the composition.
            var showDialog by remember { mutableStateOf(false) }
            if (showDialog) {
                // Confirm calls onAutomaticLockingSaveClicked before hiding, while dismiss only
                // hides, so nothing is saved on dismiss. The times come from state, so after a
                // start or end time click they change only when the caller supplies new state.
                AutomaticLockingDialog(
                    startTime = state.automaticLockingStart,
                    endTime = state.automaticLockingEnd,
                    onConfirmation = {
                        onAutomaticLockingSaveClicked()
                        showDialog = false
                    },
                    onDismissRequest = { showDialog = false },
                    startTimeClick = onAutomaticLockingStartTimeClick,
                    endTimeClick = onAutomaticLockingEndTimeClick
                )
            }
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.End
            ) {
                // Setting showDialog makes the next recomposition show the dialog; Arrangement.End
                // in the Row places the button at the end edge.
                OutlinedButton(
                    onClick = { showDialog = true }
                ) { Text(text = stringResource(R.string.settings_section_automatic_locking_settings)) }
            }
        }
        SettingsSection(
            text = R.string.settings_section_reset,
            description = R.string.settings_section_reset_description
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.End
            ) {
                // Uses the theme's error color as the container to set the reset apart; the click
                // goes straight to onResetClicked with no confirmation step here.
                Button(
                    onClick = onResetClicked,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.error
                    )
                ) { Text(text = stringResource(R.string.settings_section_reset_settings)) }
            }
        }
    }
}

/**
 * Shows one attachment as a card with an icon, its name and a trash button. The delete callback
 * carries no argument, so the caller must already know which attachment this row stands for.
 */
@Composable
public fun AttachmentRow(
    attachment: RecentAttachment,
    onDeleteClicked: () -> Unit
) {
    // Padding comes from LocalContentPadding, and when that is null, PaddingValues() gives zero
    // padding.
    RoundedCard(
        modifier = Modifier.fillMaxWidth().padding(LocalContentPadding.current ?: PaddingValues())
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_attachment),
                contentDescription = null
            )

            // weight(1f) gives the name all the width left after the two icons, which keeps the
            // trash button at the row's end even for a short name.
            Text(
                text = attachment.name,
                modifier = Modifier.weight(1f)
            )

            IconButton(
                modifier = Modifier,
                onClick = onDeleteClicked,
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_trash),
                        contentDescription = null
                    )
                }
            )
        }
    }
}
