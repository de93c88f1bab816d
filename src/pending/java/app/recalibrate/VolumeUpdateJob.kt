/*
 * Writes one sound's volume to the lock and mirrors the change in the tone screen's state.
 * settingVolume is raised during the write. On success the matching list entry is replaced and
 * onDone runs; on failure an error dialog is presented. In both cases the flag is lowered at the
 * end.
 */
package app.recalibrate

import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.SignalPlayMode
import com.bravenex.xlockprotocol.dto.SoundVolume
import kotlinx.coroutines.CoroutineScope

class VolumeUpdateJob(private val viewModel: ToneViewModel, private val soundId: Byte,
        private val newVolume: Int, private val onDone: Descriptor) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateState(viewModel.stateFlow.value.copy(settingVolume = true))
        val soundComponent = viewModel.loadSoundComponent()
        val result = soundComponent.setSoundVolume(soundId, newVolume,
                SignalPlayMode.PlayIfPossible)
        if (result.isSuccess) {
            val state = viewModel.stateFlow.value
            val soundVolumes = viewModel.stateFlow.value.xlSoundVolumeList
            // Copies the list in order, replacing every entry whose id equals soundId with one
            // that has the new volume and the same steps. Other entries are kept as they are, and
            // with no match the content is unchanged.
            val xlSoundVolumeList = ArrayList<SoundVolume>(soundVolumes.size)
            for (element in soundVolumes) {
                val soundVolume = if (element.id == soundId) SoundVolume(element.id,
                        newVolume.toByte(), element.steps) else element
                xlSoundVolumeList.add(soundVolume)
            }
            viewModel.updateState(state.copy(xlSoundVolumeList = xlSoundVolumeList))
            onDone.invoke()
        }
        val e: Throwable? = result.exceptionOrNull()
        if (e != null) {
            viewModel.appNavigator.present(
                    viewModel.dialogManager.errorDialog(R.string.sound_settings_error, e))
        }
        viewModel.updateState(viewModel.stateFlow.value.copy(settingVolume = false))
    }
}
