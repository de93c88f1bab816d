/*
 * Holds the Fca4100 recalibration screen state, which is seeded from the navigation arguments, and
 * starts the completion coroutine when the screen starts. Lock controllers are looked up by the
 * device id in the current state, so every controller call depends on liveState holding that id.
 * Error handling maps lock protocol exception codes to one of three popups, each with a cancel
 * button bound to ContextClickHandler.
 */
package app.recalibrate

import androidx.lifecycle.SavedStateHandle
import app.accessory.sync2.Fca4100LockDevice
import app.accessory2.LockControllerRegistry
import app.di.AppCoroutineScope.INSTANCE as AppCoroutineScope
import app.lanlavel.state.LanlaVelSetupState
import timber.log.Timber
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.sync2.FactoryResetUseCase
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.ToStringFunction
import com.bravenex.xlockprotocol.exception.XLException
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RecalibrateViewModel(
    private val factoryResetUseCase: FactoryResetUseCase,
    val appNavigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle,
    val settingsStore: SettingsRepository,
    val dialogManager: UiStateHolder,
    private val appResultHolder: LanlaVelSetupState,
    private val lockControllerFactory: LockControllerRegistry
) : StateViewModel<Fca4100ReCalibrateViewState>(savedStateHandle.initialState()) {

    /**
     * The calibration commands of the current lock's controller (its BridgeCommandHandler), which the
     * recalibration jobs send their steps through.
     */
    internal suspend fun getBridge(): app.bridge6.BridgeCommandHandler =
        requireNotNull(lockControllerFactory.getController(liveState.value.fca4100Dto.id).calibration) {
            "Controller of ${liveState.value.fca4100Dto.id} has no calibration component"
        }

    /** The navigator under the name the screen's button (ScreenActions kind 4) uses. */
    val navigator: ScreenNavigator get() = appNavigator

    /** The factory reset use case under the name FactoryResetJob uses. */
    val navigationHost: FactoryResetUseCase get() = factoryResetUseCase

    /**
     * Tracks the running completion coroutine so that onScreenStart does not launch a second one
     * while the first is still active.
     */
    private var statusJob: Job? = null

    override fun onScreenStart() {
        // A null job or a finished job (isActive false), such as one whose 30-second wait failed,
        // lets a new attempt start; a UsernameSuccess state never does.
        if (liveState.value.uiState !is UsernameSuccess && statusJob?.isActive != true) {
            statusJob = viewModelScope.launch {
                // The job runs in viewModelScope, so it is cancelled when the view model is
                // cleared; passing its own scope lets the coroutine's ensureActive check this job.
                RecalibrateCompletionCoroutine(this@RecalibrateViewModel)(this)
            }
        }
    }

    /**
     * Resolves the Fca4100 controller for the current device id on every call, so it throws if
     * that controller is of another type.
     */
    internal suspend fun fetchLockStatus() = createController().extraState

    suspend fun fetchCalibrationInfo() = createController().state

    internal fun handleError(throwable: Throwable, action: () -> Unit) {
        // Throwables that are not XLException give a null code, which falls through to the else
        // branch.
        val code = (throwable as? XLException)?.code
        when(code) {
            16386.toShort(), 16385.toShort() -> {
                dialogManager.showErrorPopup(
                    title = Text.Resources(R.string.pairing_recalibrate_failed_title),
                    message = Text.Resources(R.string.pairing_recalibrate_failed_message),
                    confirmButton = Button2(R.string.button_confirm, action),
                    dismissButton = Button2(R.string.button_cancel, ContextClickHandler(this, 2))
                )
            }

            16387.toShort() -> {
                // Only this code changes the state before showing its popup, and its confirm
                // button has no handler.
                updateState(ToStringFunction(18))
                dialogManager.showErrorPopup(
                    title = Text.Resources(R.string.fca4100_calibration_failed_title),
                    message = Text.Resources(R.string.fca4100_calibration_failed_message),
                    confirmButton = Button2(R.string.button_confirm, null),
                    dismissButton = Button2(R.string.button_cancel, ContextClickHandler(this, 3))
                )
            }

            else -> {
                showCalibrationError()
            }
        }
    }


    internal suspend fun createController(): Fca4100LockDevice {
        val controller = liveState.value.fca4100Dto.id
            .let { lockControllerFactory.getController(it) }
        // A controller that is not an Fca4100LockDevice, null included, fails here with a
        // RuntimeException rather than a ClassCastException later.
        val fca4100Controller = controller as? Fca4100LockDevice
            ?: throw RuntimeException("Controller $controller is not a LockControllerFca4100")
        return fca4100Controller
    }


    /**
     * Show error dialog on failed fca4100 calibration
     */
    internal fun showCalibrationError() {
        Timber.i("Showing Fca4100 calibration error")
        dialogManager.showErrorPopup(
            title = Text.Resources(R.string.fca4100_calibration_failed_title),
            message = Text.Resources(R.string.fca4100_calibration_failed_message),
            confirmButton = Button2(R.string.button_retry, ContextClickHandler(this, 0)),
            dismissButton = Button2(R.string.button_cancel, ContextClickHandler(this, 1))
        )
    }

}
private fun SavedStateHandle.initialState(): Fca4100ReCalibrateViewState {
    // Missing screen arguments fail fast with a NullPointerException that names the expected
    // screen type.
    val screen = get<Screen.Fca4100Recalibrate>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
        ?: throw NullPointerException(
            "savedStateHandle $this does not have screen arguments ${Screen.Fca4100Recalibrate::class.simpleName}"
        )
    // reCalibrate true selects ExtendedMode and false selects StandardMode; either becomes the
    // initial uiState, so onScreenStart sees a state other than UsernameSuccess and launches the
    // job.
    val mode = when {
        screen.reCalibrate -> ExtendedMode
        else -> StandardMode
    }
    return Fca4100ReCalibrateViewState(
        fca4100Dto = screen.fca4100Dto,
        uiState = mode,
        loading = false
    )
}
