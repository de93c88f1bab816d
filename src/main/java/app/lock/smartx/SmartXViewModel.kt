/*
 * Holds the UI state for one lock's sound and alarm settings and writes chosen values to the lock.
 * The starting lock comes from the saved screen arguments. The init block then keeps that lock
 * current from the repository and reads the lock's present volumes once. The onSelected methods
 * only change state. The open and on methods read from that state and send the value through the
 * settings repository, which each call fetches from the controller. Each write runs inside
 * dialogManager.showDefaultMessage, and a failure's resolved message goes to showServerError. A
 * volume must be selected or loaded before its open method runs.
 */
package app.lock.smartx

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.accessory2.LockControllerRegistry
import app.errors.ErrorMessageResolver
import app.lock.mapping.DeviceLockRepository
import app.ralsarix.sync2.SmartXSettingsRepository
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Building the initial state throws NullPointerException when the arguments key is absent, and the
 * cast throws ClassCastException when the stored Screen is not SmartXConfiguration.
 */
class SmartXViewModel(
    private val errorMapper: ErrorMessageResolver,
    savedStateHandle: SavedStateHandle,
    @JvmField val dialogManager: UiStateHolder,
    private val lockControllerFactory: LockControllerRegistry,
    lockRepository: DeviceLockRepository
) : StateViewModel<SmartXUiState>(
    SmartXUiState(
        lockDto = ((
            savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                ?: throw NullPointerException(
                    "savedStateHandle ${savedStateHandle.toString()} does not have screen arguments ${Screen.SmartXConfiguration::class.simpleName}"
                )
            ) as Screen.SmartXConfiguration
            ).smartXDto
    )
) {

    init {
        // Every lock the flow emits replaces lockDto for as long as viewModelScope lives. This
        // runs alongside the settings read below, and both use the id taken from the initial
        // state.
        lockRepository
            .getSmartXLock(getState().lockDto.id)
            .onEach {
                updateState { state ->
                    state.copy(
                        lockDto = it
                    )
                }
            }.launchIn(viewModelScope)
        viewModelScope.launch {
            val controller = lockControllerFactory.getLockControllerSmartX(getState().lockDto.id)
            // A non-null result sets all three volumes and turns keypad sounds on. A null result
            // only turns keypad sounds on, so the volumes keep their initial values.
            controller.smartXSettings()?.also {
                updateState { state ->
                    state.copy(
                        lockSounds = state.lockSounds.copy(
                            volume = it.lockSoundsVolume.intValue.toLockVolume()
                        ),
                        keypadSounds = state.keypadSounds.copy(
                            enable = true,
                            volume = it.keyboardVolume.toKeypadVolume()
                        ),
                        preAlarmSounds = state.preAlarmSounds.copy(
                            volume = it.preAlarmVolume.intValue.toLockVolume()
                        )
                    )
                }
            } ?: enabledKeypadSounds()
        }
    }

    /**
     * Used only when the lock returns no settings, so the keypad section is still shown as
     * enabled.
     */
    private fun enabledKeypadSounds() {
        updateState { state ->
            state.copy(
                keypadSounds = state.keypadSounds.copy(
                    enable = true
                )
            )
        }
    }

    /**
     * Looks up the controller again on each call instead of caching it. The !! throws
     * NullPointerException when the controller has no settings repository.
     */
    private suspend fun loadLock(): SmartXSettingsRepository {
        val controller = lockControllerFactory.getLockControllerSmartX(getState().lockDto.id)
        return controller.smartXSettingsRepository!!
    }

    fun openOpenVolumeSettings(
        navigation: () -> Unit
    ) {
        // The volume is read before the coroutine starts, so a selection made during the write
        // does not change what is sent. With no volume set, requireNotNull throws
        // IllegalArgumentException in the caller.
        val volume = requireNotNull(getState().lockSounds.volume).value

        viewModelScope.launch {
            dialogManager.showDefaultMessage {
                loadLock().setLockSoundsVolume(volume)
            }.onSuccess {
                navigation.invoke()
            }.onFailure {
                val errorText = errorMapper.resolveErrorMessage(it)
                dialogManager.showServerError(errorText)
            }
        }
    }

    fun openCloseVolumeSettings(
        navigation: () -> Unit
    ) {
        val volume = requireNotNull(getState().preAlarmSounds.volume).value
        viewModelScope.launch {
            dialogManager.showDefaultMessage {
                // Unlike the lock-sounds value, this one is narrowed with toByte, which keeps only
                // the low eight bits.
                loadLock().setPreAlarmVolume(volume.toByte())
            }.onSuccess {
                navigation.invoke()
            }.onFailure {
                val errorText = errorMapper.resolveErrorMessage(it)
                dialogManager.showServerError(errorText)
            }
        }
    }

    fun openKeypadVolumeSettings(
        navigation: () -> Unit
    ) {
        val sounds = requireNotNull(getState().keypadSounds.volume).keypadSoundVolume
        // Navigation happens at once, before the write starts, so a failed write only shows the
        // error dialog afterwards.
        navigation.invoke()
        viewModelScope.launch {
            dialogManager.showDefaultMessage {
                loadLock().setKeyboardVolume(sounds.doorLock, sounds.doorAlarm)
            }.onFailure {
                val errorText = errorMapper.resolveErrorMessage(it)
                dialogManager.showServerError(errorText)
            }
        }
    }

    fun onSelectedOpenVolume(volume: LockVolume) {
        // Like the other two onSelected methods, this only changes state. Nothing reaches the lock
        // until the matching open method is called.
        updateState { state ->
            state.copy(
                lockSounds = state.lockSounds.copy(
                    volume = volume
                )
            )
        }
    }

    fun onSelectedCloseVolume(volume: LockVolume) {
        updateState { state ->
            state.copy(
                preAlarmSounds = state.preAlarmSounds.copy(
                    volume = volume
                )
            )
        }
    }

    fun onSelectedKeypadVolume(volume: KeypadVolume) {
        updateState { state ->
            state.copy(
                keypadSounds = state.keypadSounds.copy(
                    volume = volume
                )
            )
        }
    }

    /** The lock's sound settings, as the settings sheets' save steps write them (VolumeChangeHandler). */
    internal suspend fun soundSettings(): SmartXSettingsRepository = loadLock()

    /** A failed write's message, as the screen's own writes show it. */
    internal fun errorText(error: Throwable) = errorMapper.resolveErrorMessage(error)

    /**
     * Replaces the state with what [update] makes of it (SmartXSaveContinuation: the saved lock,
     * its sounds back at their defaults, DispatchFunction 19).
     */
    fun dispatch(update: (Any?) -> Any?) = updateState(newState = update(getState()) as SmartXUiState)

    /** The screen state, as the alarm settings section (VolumeSettingsSection) collects it. */
    val uiState get() = liveState

    /** The alarm section's pre-alarm volume row: the picked volume goes to the lock. */
    fun onVolumePreAlarmSelected() = openCloseVolumeSettings {}

    /** The alarm section's lock sounds row: the picked volume goes to the lock. */
    fun onVolumeLockSoundsSelected() = openOpenVolumeSettings {}

    /** The alarm section's pre-alarm delay row: the delay stored for the lock goes to the lock. */
    fun onDelayPreAlarmSelected() {
        // The delay comes from lockDto, which the init flow keeps in step with the repository, and
        // is captured before the launch.
        val delayMs = getState().lockDto.preAlarmDelayMs
        viewModelScope.launch {
            dialogManager.showDefaultMessage { loadLock().setPreAlarmDelay(delayMs) }
                .onFailure { dialogManager.showServerError(errorMapper.resolveErrorMessage(it)) }
        }
    }

    /** The alarm section's switch: monitoring is turned on or off on the lock. */
    fun onAlarmSwitched(enabled: Boolean) {
        // The flag goes straight to the lock, and no state is updated on success or failure.
        viewModelScope.launch {
            dialogManager.showDefaultMessage { loadLock().toggleAlarm(enabled) }
                .onFailure { dialogManager.showServerError(errorMapper.resolveErrorMessage(it)) }
        }
    }
}
