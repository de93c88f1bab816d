package com.bravenex.ralsarix.screen.keycard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.errors.ErrorMessageResolver
import app.lanlavel.state.LanlaVelSetupState
import app.messaging.AppStateStore
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.ui2.KeycardState
import app.ui2.SettingsFlowState
import app.ui2.WizardFlowState
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.launch

class KeycardBackupViewModel(
    private val store: AppStateStore,
    private val appNavigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle,
    private val dialogManager: UiStateHolder,
    private val resourceProvider: ErrorMessageResolver,
    private val appSettingsStore: SettingsRepository,
    private val appResultHolder: LanlaVelSetupState
) : StateViewModel<KeycardState>(KeycardState(type = initialScreenState(savedStateHandle))) {

    /**
     * The same arguments are parsed again here, after the constructor call.
     */
    private val backupScreen = savedStateHandle.safeScreenArguments<Screen.KeycardBackup>()

    private val serial = backupScreen.scenario.serial
    private val qrCode = backupScreen.lockName

    /**
     * Returns at once; loading runs in viewModelScope and is cancelled if the ViewModel is
     * cleared.
     */
    fun submitCode(code: String) {
        viewModelScope.launch {
            loadFirstName(code)
        }
    }

    companion object {
        /**
         * Exhaustive without else because KeycardBackupScenario is sealed.
         */
        private fun initialScreenState(savedStateHandle: SavedStateHandle) =
            when (savedStateHandle.safeScreenArguments<Screen.KeycardBackup>().scenario) {
                is KeycardBackupScenario.Wizard -> WizardFlowState
                is KeycardBackupScenario.Settings -> SettingsFlowState
            }
    }

}
