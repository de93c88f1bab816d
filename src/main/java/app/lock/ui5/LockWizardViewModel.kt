package app.lock.ui5

import androidx.lifecycle.SavedStateHandle
import app.accessory2.LockControllerRegistry
import app.ble.BluetoothStateReceiver
import app.core3.AppTaskHandler
import app.errors.ErrorMessageResolver
import app.lock.mapping.DeviceLockRepository
import app.location2.LocationStateReceiver
import app.navigation.ScreenNavigator
import app.sync2.CalibrationChecker
import app.sync2.FormFactorChecker
import app.sync2.AddLockUseCase
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs as navArgs
import kotlinx.coroutines.Job
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

/**
 * Its members are public so extension functions in this package can use them.
 */
class LockWizardViewModel(
    val taskHandler: AppTaskHandler,
    @JvmField val dialogManager: UiStateHolder,
    val appLocationManager: LocationStateReceiver,
    val appNavigator: ScreenNavigator,
    val lockControllerFactory: LockControllerRegistry,
    val qrCodeMapper: AddLockUseCase,
    val lockSupportChecker: FormFactorChecker,
    val recalibrationChecker: CalibrationChecker,
    val lockRepository: DeviceLockRepository,
    val appBluetoothManager: BluetoothStateReceiver,
    val telemetryRepository: ErrorMessageResolver,
    savedStateHandle: SavedStateHandle
) : StateViewModel<LockScreenState>(LockScreenState()) {

    /** The navigator as the screen's callbacks name it. */
    internal val navigator: ScreenNavigator get() = appNavigator

    /**
     * Holds a scan job so it can be cancelled or replaced; null means none is held.
     */
    var job: Job? = null

    /**
     * Read from the navigation arguments; addAsOwner and xlQrCode decide the keycard backup after
     * setup.
     */
    val wizardScreen = savedStateHandle.navArgs<Screen.WizardActivate>()

    /** The dialogs, the pairing, its error texts and the screen state, as the QR code pairing (lockWithQrCode) names them. */
    val uiStateHolder: UiStateHolder get() = dialogManager
    val scanRepository: AddLockUseCase get() = qrCodeMapper
    val errorHandler: ErrorMessageResolver get() = telemetryRepository
    val lockState: StateFlow<LockScreenState> get() = state

    fun setLockState(lockState: LockScreenState) = setState(lockState)

    /** The error dialog's back button: the wizard's screen is left. */
    fun onBack() = appNavigator.back(null)

    /** The error dialog's cancel: the search stops (WizardExit) and the wizard goes home. */
    fun onCancelClicked() {
        onEvent(WizardExit)
        appNavigator.navigate(Screen.Home())
    }

    /**
     * The found lock's name row (LockNameEditor, with the serial the wizard was opened for): the
     * lock is saved under its name and the wizard goes on to the product's next screen.
     */
    fun updateLockName(serialNumber: String) {
        val found = liveState.value as? LockFoundState ?: return
        viewModelScope.launch { navigateAfterLockSetup(found, found.lockId, found.lockName, found.user, serialNumber) }
    }

}
