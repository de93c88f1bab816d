package app.accessory.user

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.recalibrate.ToneViewModel
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.SignalPlayMode
import com.bravenex.xlockprotocol.dto.SoundVolume
import kotlinx.coroutines.launch

/**
 * The volume choice of one of the lock's sounds (ScreenCallbackAdapter kind 8): the levels 0 to
 * the sound's steps, the current one selected. A pick is written to the lock (its sound component,
 * played if possible) and, once written, replaces the sound's level in the tones state and closes
 * the dialog; a failed write shows the sound settings error and leaves the list as it was.
 */
@Composable
internal fun VolumeListDialog(viewModel: ToneViewModel, volume: SoundVolume, onDismiss: () -> Unit) {
    val scope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        text = {
            Column {
                for (level in 0..volume.steps.toInt()) {
                    Row(
                        Modifier.fillMaxWidth().clickable {
                            scope.launch {
                                viewModel.loadSoundComponent()
                                    .setSoundVolume(volume.id, level, SignalPlayMode.PlayIfPossible)
                                    .onSuccess {
                                        viewModel.updateState {
                                            copy(xlSoundVolumeList = xlSoundVolumeList.map {
                                                if (it.id == volume.id) SoundVolume(it.id, level.toByte(), it.steps) else it
                                            })
                                        }
                                        onDismiss()
                                    }
                                    .onFailure { viewModel.dialogManager.showAlertResource(R.string.sound_settings_error, null) }
                            }
                        }.padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = level == volume.value.toInt(), onClick = null)
                        Text(level.toString(), Modifier.padding(start = 16.dp))
                    }
                }
            }
        },
    )
}
