package app.alarm

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.lock.SmartXDto
import com.bravenex.xlockprotocol.dto.XLSerial

// The pieces of the SmartX alarm settings (app.ui3.SettingsHelpers.AlarmSettingsScreen).

/** The icon above the alarm settings' headline. */
@Composable
fun AlarmHeaderIcon() {
    Icon(painterResource(R.drawable.ic_about), contentDescription = null)
}

/**
 * The alarm settings of [lock] (serial [serial]): the alarm switch, then, while the alarm is on,
 * the volume of the lock's sounds and of the pre-alarm and the pre-alarm's delay, each row opening
 * its choice.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ColumnScope.AlarmSettingsContent(
    lock: SmartXDto,
    onVolumeLockSoundsSelected: () -> Unit,
    serial: XLSerial,
    onAlarmSwitched: (Boolean) -> Unit,
    onVolumePreAlarmSelected: () -> Unit,
    onDelayPreAlarmSelected: () -> Unit,
) {
    ListItem(
        headlineContent = { Text(stringResource(R.string.alarm_title)) },
        trailingContent = { Switch(checked = lock.alarmEnabled, onCheckedChange = onAlarmSwitched) },
    )
    ListItem(
        headlineContent = { Text(stringResource(R.string.lock_button_label)) },
        supportingContent = { Text("${lock.soundsVolume}") },
        modifier = Modifier.clickable(onClick = onVolumeLockSoundsSelected),
    )
    if (lock.alarmEnabled) {
        ListItem(
            headlineContent = { Text(stringResource(R.string.alarm_message)) },
            supportingContent = { Text("${lock.preAlarmVolume}") },
            modifier = Modifier.clickable(onClick = onVolumePreAlarmSelected),
        )
        ListItem(
            headlineContent = { Text(stringResource(R.string.alarm_time_format, "")) },
            supportingContent = { Text("${lock.preAlarmDelayMs / 1000} s") },
            modifier = Modifier.clickable(onClick = onDelayPreAlarmSelected),
        )
    }
}
