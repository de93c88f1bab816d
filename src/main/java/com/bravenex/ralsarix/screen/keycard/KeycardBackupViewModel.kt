/*
 * Drives the keycard backup screens for a wizard or a settings scenario, taken from the
 * Screen.KeycardBackup navigation arguments. Its KeycardState is replaced through setState with
 * copies of liveState. The screen state starts as WizardFlowState or SettingsFlowState, depending
 * on the scenario, and moves to KeycardSaveInfo once the user goes on. The wizard submits the QR
 * code carried in its scenario. The settings flow opens a QR scan, whose result returns through
 * the shared LanlaVelSetupState and is picked up in onStart.
 */
package com.bravenex.ralsarix.screen.keycard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.errors.ErrorMessageResolver
import app.lanlavel.state.LanlaVelSetupState
import app.sync2.AvailableDevicesUseCase
import com.bravenex.ralsarix.core.dto.AppSettings
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.ui2.KeycardState
import app.ui2.SettingsFlowState
import app.ui2.WizardFlowState
import app.viewmodel.StateViewModel
import app.qrscan.QrScanMode
import app.ui2.KeycardSaveInfo
import app.ui2.loadFirstName
import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs
import com.bravenex.ralsarix.screen.tutorial.TutorialPageSets
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.launch

class KeycardBackupViewModel(
    val store: AvailableDevicesUseCase,
    private val appNavigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle,
    val dialogManager: UiStateHolder,
    val resourceProvider: ErrorMessageResolver,
    val appSettingsStore: SettingsRepository,
    private val appResultHolder: LanlaVelSetupState
) : StateViewModel<KeycardState>(KeycardState(null, initialScreenState(savedStateHandle))) {

    val backupScreen = savedStateHandle.getArgs<Screen.KeycardBackup>()

    val serial = backupScreen.scenario.serial
    val qrCode = backupScreen.lockName

    /**
     * Launched in viewModelScope, so this returns at once and the work stops if the view model is
     * cleared.
     */
    fun submitCode(code: String) {
        viewModelScope.launch {
            loadFirstName(code)
        }
    }

    val navigator get() = appNavigator
    val args get() = backupScreen
    val lockName get() = backupScreen.lockName

    /**
     * Stores the yes/no choice. It stays null, as constructed above, until the user picks one.
     */
    fun onSelectBackupOption(createKeycardBackup: Boolean) =
        setState(liveState.value.copy(createKeycardBackup = createKeycardBackup))

    fun onKeycardInfoClick() = navigator.navigateTo(Screen.KeycardBackupInformation(qrCode))

    fun onKeycardStorageTutorialClick() = navigator.navigateWithPopUp(TutorialPageSets.batteryFragment())

    /**
     * Same navigation as exit.
     */
    fun onFinishFlow() = navigator.navigateBack(null)

    fun exit() = navigator.navigateBack(null)

    /**
     * Unlike onConfirmBackupOptionClick, this skips both the scenario check and the choice.
     */
    fun onCreateKeycardBackupClicked() = setState(liveState.value.copy(screenState = KeycardSaveInfo.INSTANCE))

    /** In the wizard: a yes moves on to how to store the keycard, a no leaves; nothing while no choice is made. */
    fun onConfirmBackupOptionClick() {
        if (args.scenario !is KeycardBackupScenario.Wizard) return
        when (liveState.value.createKeycardBackup) {
            true -> setState(liveState.value.copy(screenState = KeycardSaveInfo.INSTANCE))
            false -> navigator.navigateBack(null)
            null -> {}
        }
    }

    /** From the storing step: the wizard saves with the code it scanned, the settings scan the keycard's code first. */
    fun onStartBackupClicked() {
        // A start pressed outside the storing step is ignored.
        if (liveState.value.screenState !is KeycardSaveInfo) return
        when (val scenario = args.scenario) {
            is KeycardBackupScenario.Wizard -> proceedWithWizard(scenario.qrCode)
            is KeycardBackupScenario.Settings ->
                navigator.navigateTo(Screen.QrScan(lockName, QrScanMode.Regular, false, qrCode))
        }
    }

    fun proceedWithWizard(qrCode: String) = submitCode(qrCode)

    /** Back from the scan: a code that the scan left in the result holder is taken once and saved. */
    override fun onStart() {
        val scanned = appResultHolder.qrCode ?: return
        appResultHolder.qrCode = null
        submitCode(scanned.qr)
    }

    companion object {
        /**
         * Reads the arguments itself because it runs while the superclass is being constructed,
         * before backupScreen is initialised.
         */
        private fun initialScreenState(savedStateHandle: SavedStateHandle) =
            when (savedStateHandle.getArgs<Screen.KeycardBackup>().scenario) {
                is KeycardBackupScenario.Wizard -> WizardFlowState
                is KeycardBackupScenario.Settings -> SettingsFlowState
            }
    }

}
