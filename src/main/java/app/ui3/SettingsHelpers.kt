/*
 * Shows a lock's alarm settings inside a headline card carrying the alarm header icon and the lock
 * name. The lock comes from the SmartX state and its serial is converted once.
 * AlarmSettingsContent receives the lock, the serial and the four callbacks.
 * AlarmVolumeSettingsScreen runs the same screen with an explicitly passed composer.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.alarm.AlarmHeaderIcon
import app.alarm.AlarmSettingsContent
import app.lock.smartx.SmartXUiState
import app.components.headlineCard
import androidx.compose.ui.res.stringResource
import com.bravenex.xlockprotocol.dto.toXLSerial

object SettingsHelpers {

    @Composable
    @JvmStatic
    fun AlarmSettingsScreen(
        state: SmartXUiState,
        onVolumePreAlarmSelected: () -> Unit,
        onVolumeLockSoundsSelected: () -> Unit,
        onDelayPreAlarmSelected: () -> Unit,
        onAlarmSwitched: (Boolean) -> Unit
    ) {
        val lock = state.lock
        // remember has no key, so the conversion runs on first composition only; a different lock
        // in a later state keeps the first serial.
        val serial = remember { lock.xlUser.serial.toXLSerial() }.value
        headlineCard(
            title = stringResource(2131820968),
            subtitle = lock.name,
            navigationIcon = { AlarmHeaderIcon() }
        ) {
            // The arguments are positional, in an order that differs from this function's
            // parameters, so any reordering must follow AlarmSettingsContent's own parameter
            // order.
            AlarmSettingsContent(
                lock,
                onVolumeLockSoundsSelected,
                serial,
                onAlarmSwitched,
                onVolumePreAlarmSelected,
                onDelayPreAlarmSelected
            )
        }
    }

    /** [AlarmSettingsScreen] in the caller's composer (AlarmSettingsKt's section and its Java restart block). */
    @JvmStatic
    fun AlarmVolumeSettingsScreen(
        state: SmartXUiState,
        onVolumePreAlarmSelected: () -> Unit,
        onVolumeLockSoundsSelected: () -> Unit,
        onDelayPreAlarmSelected: () -> Unit,
        onAlarmSwitched: (Boolean) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = (@Composable {
        // The composable lambda is cast to the shape it takes at runtime, a Composer plus an Int,
        // and called straight away with the caller's composer and 0.
        AlarmSettingsScreen(state, onVolumePreAlarmSelected, onVolumeLockSoundsSelected, onDelayPreAlarmSelected, onAlarmSwitched)
    } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}
