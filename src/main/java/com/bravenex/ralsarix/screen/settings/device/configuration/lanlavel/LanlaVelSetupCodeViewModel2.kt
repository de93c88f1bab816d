package com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import controller.LockControllerFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import app.errors.ErrorMessageResolver
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.accessory.user.setCodeEnabled
import app.accessory.user.setCodeLength
import navigator.AppNavigator
import app.lock.mapping.DeviceLockRepository
import app.lanlavel.setup.LanlaVelState2
import app.viewmodel.StateViewModel

@HiltViewModel
class LanlaVelSetupCodeViewModel2 @Inject constructor(
    lockRepository: DeviceLockRepository,
    val lockControllerFactory: LockControllerFactory,
    val dialogManager: UiStateHolder,
    val appNavigator: AppNavigator,
    val errorMessageResolver: ErrorMessageResolver,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<LanlaVelState2>(LanlaVelState2(lanlaVelDtoFrom(savedStateHandle), false)) {
    init {
        // Each non-null device update replaces the lanlaVel in state. Null emissions are skipped,
        // so the last known value stays. Collection stops when viewModelScope is cancelled.
        lockRepository.observeLock(state.value.lanlaVel.id)
            .filterIsInstance<LanlaVelDto>()
            .onEach { device -> setState(state.value.copy(lanlaVel = device)) }
            .launchIn(viewModelScope)
    }

    /** The keypad sound switch (app.ui3.LanlaVelSettings): Active or Inactive on the key garage. */
    fun onKeypadSoundChanged(enabled: Boolean) {
        viewModelScope.launch { setCodeEnabled(enabled) }
    }

    /** The display light time picked among the settings' options, written to the key garage. */
    fun onDisplayLightTimeSelected(lightTime: Int) {
        viewModelScope.launch { setCodeLength(lightTime) }
    }

    /** "Generate keypad code": the code setup for a keypad-only user (chosen: no name given yet). */
    fun onKeypadCodeClicked() {
        val device = liveState.value.lanlaVelDto
        appNavigator.navigate(Screen.LanlaVelSetupCode(device.id, device.name, LanlaVelSetupCodeViewModel.Scenario.KeypadOnlyUser("")))
    }

    /** "Manage keypad codes": the key garage's code list. */
    fun onKeypadCodesClicked() {
        appNavigator.navigate(Screen.LanlaVelCodes(liveState.value.lanlaVelDto))
    }

    companion object {
        private fun lanlaVelDtoFrom(savedStateHandle: SavedStateHandle): LanlaVelDto {
            // If the screen arguments are missing, the view model fails when it is created instead
            // of running without a key garage.
            val args = savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__") ?: throw NullPointerException(
                    "savedStateHandle $savedStateHandle does not have screen arguments " +
                            Screen.LanlaVelConfiguration::class.simpleName
                )
            // The cast throws if the stored Screen is not LanlaVelConfiguration.
            return (args as Screen.LanlaVelConfiguration).lanlaVelDto
        }
    }
}
