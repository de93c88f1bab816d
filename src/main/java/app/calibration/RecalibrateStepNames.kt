package app.calibration

import app.navigation.ScreenNavigator
import app.viewmodel.StateViewModel
import com.bravenex.xlockprotocol.dto.XLQrCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

// The Cfa3100 recalibration screen's view model, state and steps under the names ScreenAction's
// step button (kind 6) reads them by. Its branches are RecalibrateViewModel's routines: the
// factory reset with the scanned QR code and the door's travel learning.

/** The recalibration view model (the receiver of kind 6). */
typealias ScreenNavigatorHolder = RecalibrateViewModel

/** The last step (class Success, declared in ScanSuccess.kt): the button leaves the screen. */
typealias ScanSuccess = Success

/** The door-learning countdown (LockStateUpdateAction): the button does nothing meanwhile. */
typealias CalibrationWaiting = WaitingDoorCalibration

/** The screen state of a state view model (the recalibration and lock alias screens' kinds 6 and 28). */
val <S> StateViewModel<S>.uiState: StateFlow<S> get() = liveState

val RecalibrateViewModel.navigator: ScreenNavigator get() = appNavigator

/** The calibration step shown. */
val LockState2.calibrationStep: CalibrationStep get() = uiState

/** The step button on a scanned QR code: the lock's sensor data is reset with it. */
internal fun FactoryResetRoutine(viewModel: RecalibrateViewModel, code: XLQrCode, @Suppress("UNUSED_PARAMETER") continuation: Any?): suspend CoroutineScope.() -> Unit =
    { viewModel.factoryResetRoutine(code) }

/** The step button while the serial is calibrated: the lock learns the door's travel. */
internal fun LearnDoorTravelRoutine(viewModel: RecalibrateViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?): suspend CoroutineScope.() -> Unit =
    { viewModel.learnDoorTravelRoutine(this) }

/** The one-button notice of the lock settings screen (kind 17: the lock is not connected or still syncing). */
internal fun com.bravenex.ralsarix.manager.UiStateHolder.showDialog(
    title: com.bravenex.ralsarix.dialog.util.Text?,
    message: com.bravenex.ralsarix.dialog.util.Text?,
    button: com.bravenex.ralsarix.dialog.util.Button2,
) = showAlert(title, message, button)

/** The notice's button in the named form kind 17 builds it by. */
internal fun Button2(@androidx.annotation.StringRes textRes: Int, onClick: ((android.content.Context) -> Any?)?) =
    com.bravenex.ralsarix.dialog.util.Button2(textRes, onClick)

/** The Fca4100 lock of the alias screen's state, as kinds 28 and the mount-magnet default read it. */
internal val app.recalibrate.LockUiState.lock: com.bravenex.ralsarix.core.dto.lock.Fca4100Dto get() = lockDto

/** The step after the sensor data reset (CfaStatusKindError): the button starts the calibration. */
typealias CalibrationReady = CfaStatusKindError

/** The steps without data while the lock works (connecting, learning the door): the button does nothing. */
typealias CalibrationRunning = CalibrationStep.Named

/** The step button when the calibration is ready: the lock learns the motor's transport travel. */
internal fun StartCalibrationRoutine(viewModel: RecalibrateViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?): suspend CoroutineScope.() -> Unit =
    { viewModel.learnMotorTravelRoutine() }
