/*
 * Draws the SmartX sound settings as a scrolling column of sliders, each followed by a save
 * button. The values come from the view model's live state, and each slider move goes to the
 * matching onSelected… call. Each save button calls the view model's open…Settings method with a
 * callback: the lock and pre-alarm buttons pass one that presses back, and the keypad button
 * passes an empty one. AlarmSettingsKt exposes this screen and VolumeSettingsSection to callers
 * that hand in a Composer and change flags.
 */
package app.ui3

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lock.smartx.KeypadSoundVolume
import app.lock.smartx.KeypadVolume
import app.lock.smartx.LockVolume
import app.lock.smartx.SmartXViewModel
import app.lockconfig.ConfigConstants
import com.bravenex.ralsarix.R

/** One volume slider over [ConfigConstants.offsetRange], the range of the lock's sound volumes, under its value. */
@Composable
private fun VolumeSlider(value: Int?, onChange: (Int) -> Unit) {
    val range = ConfigConstants.offsetRange
    // The number shows only once the volume is known; until then the slider alone is drawn.
    value?.let { Text("$it", style = MaterialTheme.typography.bodySmall) }
    // A null value parks the thumb at range.first. The float from the slider is truncated by
    // toInt, so a drag to 3.7 reports 3.
    Slider(
        value = (value ?: range.first).toFloat(),
        onValueChange = { onChange(it.toInt()) },
        valueRange = range.first.toFloat()..range.last.toFloat(),
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * The SmartX sound settings (Screen.SmartXConfiguration): the volume of the lock's sounds, of the
 * pre-alarm and, when the keypad sounds are on, of the keypad's lock and alarm sounds. A slider
 * only changes the selection; its save button writes it to the lock, and a written lock or
 * pre-alarm volume leaves the screen.
 */
@Composable
internal fun SmartXScreen(viewModel: SmartXViewModel) {
    val state by viewModel.liveState.collectAsState()
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // With no back-dispatcher owner in the composition, leave does nothing and the screen stays
    // after a save.
    val leave: () -> Unit = { backDispatcher?.onBackPressed() }
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(R.string.settings), style = MaterialTheme.typography.headlineSmall)

        Text(stringResource(R.string.lock_button_label), style = MaterialTheme.typography.titleMedium)
        // Selecting only updates the view model; nothing reaches the lock until the save button
        // below is pressed.
        VolumeSlider(state.lockSounds.volume?.value) { viewModel.onSelectedOpenVolume(LockVolume(it)) }
        // Saving is disabled until the lock's volume has been read, so there is never a null
        // selection to write.
        OutlinedButton(
            onClick = { viewModel.openOpenVolumeSettings(leave) },
            enabled = state.lockSounds.volume != null,
            modifier = Modifier.fillMaxWidth()
        ) { Text(stringResource(R.string.save)) }

        Text(stringResource(R.string.alarm_title), style = MaterialTheme.typography.titleMedium)
        VolumeSlider(state.preAlarmSounds.volume?.value) { viewModel.onSelectedCloseVolume(LockVolume(it)) }
        OutlinedButton(
            onClick = { viewModel.openCloseVolumeSettings(leave) },
            enabled = state.preAlarmSounds.volume != null,
            modifier = Modifier.fillMaxWidth()
        ) { Text(stringResource(R.string.save)) }

        // The whole keypad block is hidden while the keypad sounds are off, whatever their volume.
        if (state.keypadSounds.enable) {
            val keypad = state.keypadSounds.volume?.keypadSoundVolume
            Text(stringResource(R.string.keypad_sound), style = MaterialTheme.typography.titleMedium)
            VolumeSlider(keypad?.doorLock) {
                // Each slider keeps the other sound's level: with doorAlarm 5, dragging to 3 gives
                // (3, 5). If no keypad volume is known yet, both parts take the dragged value,
                // giving (3, 3).
                viewModel.onSelectedKeypadVolume(KeypadVolume(KeypadSoundVolume(it, keypad?.doorAlarm ?: it)))
            }
            VolumeSlider(keypad?.doorAlarm) {
                viewModel.onSelectedKeypadVolume(KeypadVolume(KeypadSoundVolume(keypad?.doorLock ?: it, it)))
            }
            // The empty callback keeps the screen open after a keypad save, unlike the two saves
            // above.
            OutlinedButton(
                onClick = { viewModel.openKeypadVolumeSettings {} },
                enabled = keypad != null,
                modifier = Modifier.fillMaxWidth()
            ) { Text(stringResource(R.string.save)) }
        }
    }
}

/** The SmartX sound settings under the facade name the navigation destinations call. */
internal object AlarmSettingsKt {
    /** [app.ui3.VolumeSettingsSection] as its Java restart block calls it (app.recalibrate.ComposeContentLambda). */
    @JvmStatic
    fun VolumeSettingsSection(viewModel: SmartXViewModel, composer: Composer, changed: Int) =
        app.ui3.VolumeSettingsSection(viewModel, composer, changed)

    fun SmartXScreen(viewModel: SmartXViewModel, composer: Composer, changed: Int) {
        // The composable lambda is cast to a function of Composer and Int and called with the
        // caller's composer and changed flags, so SmartXScreen runs inside the caller's
        // composition.
        @Suppress("UNCHECKED_CAST")
        (@Composable { app.ui3.SmartXScreen(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
    }
}
