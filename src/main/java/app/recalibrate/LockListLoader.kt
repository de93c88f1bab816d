/*
 * Loads the lock's sound volume list into the tone screen's state. readingVolumeSettings is raised
 * during the read and lowered whether the read succeeds or fails.
 */
package app.recalibrate

import kotlinx.coroutines.CoroutineScope

class LockListLoader(private val viewModel: ToneViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateState(viewModel.stateFlow.value.copy(readingVolumeSettings = true))
        val soundComponent = viewModel.loadSoundComponent()

        val soundVolumes = soundComponent.loadSoundVolumes()

        soundVolumes.onSuccess { xlSoundVolumeList ->
            viewModel.updateState(
                viewModel.stateFlow.value.copy(
                    xlSoundVolumeList = xlSoundVolumeList,
                    readingVolumeSettings = false
                )
            )
        }
        // On failure only the flag is lowered and the old xlSoundVolumeList stays. A Result is
        // either success or failure, so the flag is cleared just once.
        if (soundVolumes.exceptionOrNull() != null) {
            viewModel.updateState(viewModel.stateFlow.value.copy(readingVolumeSettings = false))
        }
    }
}
