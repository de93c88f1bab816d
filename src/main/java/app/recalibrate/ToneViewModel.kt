/*
 * Backs the tones screen for one lock. It mirrors the lock from the repository and the sound
 * volumes from the lock's sound component into state, and writes a chosen volume back. Both
 * observations start in init. The state flags readingVolumeSettings and settingVolume tell the
 * screen when a read or a write is under way.
 */
package app.recalibrate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.accessory2.LockControllerRegistry
import app.errors.ErrorMessageResolver
import app.lock.mapping.DeviceLockRepository
import app.sound.SoundVolumeStore
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ToneViewModel(
    private val soundComponentProvider: ErrorMessageResolver,
    savedStateHandle: SavedStateHandle,
    val dialogManager: UiStateHolder,
    private val lockControllerFactory: LockControllerRegistry,
    lockRepository: DeviceLockRepository,
) : StateViewModel<SoundState>(
    initialState = createInitialState(savedStateHandle)
) {

    init {
        // Null emissions are dropped, so the last known lock stays in state until a non-null one
        // arrives.
        lockRepository.observeLock(liveState.value.lockDto.id)
            .filterNotNull()
            .onEach { newLockDto ->
                setState { copy(lockDto = newLockDto) }
            }
            .launchIn(viewModelScope)

        // This is launched in a coroutine because loadSoundComponent suspends; the flow is then
        // collected in the same scope.
        viewModelScope.launch {
            loadSoundComponent().observeSoundVolume()
                .onEach {
                    // readingVolumeSettings starts as true and is cleared by the first emitted
                    // list. Later emissions only replace the list.
                    setState { copy(xlSoundVolumeList = it, readingVolumeSettings = false) }
                }
                .launchIn(this)
        }
    }

    /** The running volume update (onSoundVolumeSelected); closing the tones sheet cancels it (NavigateBackAction). */
    @JvmField
    var job: kotlinx.coroutines.Job? = null

    /**
     * The controller is looked up by the current lock id on each call. A controller without a
     * sound component makes this throw a RuntimeException instead of returning.
     */
    suspend fun loadSoundComponent(): SoundVolumeStore {
        val lockController = lockControllerFactory.getController(liveState.value.lockDto.id)
        return lockController.getSensorState() ?: run {
            throw RuntimeException("Controller $lockController does not have a sound component")
        }
    }

    /**
     * A sound's new volume picked in the tones screen (app.ui3.SoundVolumeSelector): written to the
     * lock, the sound playing once at the new level; a failure shows its error.
     */
    fun onSoundVolumeSelected(volume: com.bravenex.xlockprotocol.dto.SoundVolume) {
        // Each selection launches a new coroutine and overwrites job, so job refers only to the
        // latest update.
        job = viewModelScope.launch {
            setState { copy(settingVolume = true) }
            // The volume's value is converted to Int for the call, and the sound is played only if
            // possible. A failed result shows the resolved error through the dialog manager.
            loadSoundComponent().setSoundVolume(volume.id, volume.value.toInt(), com.bravenex.xlockprotocol.dto.SignalPlayMode.PlayIfPossible)
                .onFailure { dialogManager.showServerError(soundComponentProvider.resolveErrorMessage(it)) }
            // Reached after both success and a failed result, so settingVolume drops back to false
            // once the write returns.
            setState { copy(settingVolume = false) }
        }
    }

    companion object {
        /**
         * If the tones arguments are missing, this throws. The volume list starts empty with
         * readingVolumeSettings true until the component reports.
         */
        internal fun createInitialState(savedStateHandle: SavedStateHandle): SoundState {
            val configuration = savedStateHandle.get<Screen.TonesConfiguration>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                ?: throw NullPointerException("savedStateHandle $savedStateHandle does not have screen arguments ${Screen.TonesConfiguration::class.simpleName}")

            return SoundState(
                lockDto = configuration.lockDto,
                settingVolume = false,
                xlSoundVolumeList = listOf(),
                readingVolumeSettings = true,
            )
        }
    }
}
