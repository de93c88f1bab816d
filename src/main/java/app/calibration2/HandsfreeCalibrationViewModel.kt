/*
 * Holds the state of the hands-free calibration screen. It starts from the cylinder in the
 * navigation arguments, an averaged signal strength of 0.5, no progress and no error. On creation
 * it starts loadLockContinuation, which adds each signal sample to signalAverage and stores the
 * running average. It also replaces lockDto whenever the repository emits a non-null device for
 * the same id. steps and throttle expose the queue and the average under the names the screen's
 * button reads.
 */
package app.calibration2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core3.AppTaskHandler
import app.accessory2.LockControllerRegistry
import app.fonts.RequestQueue
import app.geofence2.DeviceFragmentHolder
import app.lock.mapping.DeviceLockRepository
import app.errors.ErrorMessageResolver
import app.navigation.ScreenNavigator
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.MotionDetector
import com.bravenex.ralsarix.manager.StringResolver
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs
import com.bravenex.xlock.util.MovingAverageFloat
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class HandsfreeCalibrationViewModel @Inject constructor(
  val lockControllerFactory: LockControllerRegistry,
  val calibrationService: AppTaskHandler,
  val appSensorManager: MotionDetector,
  val appNavigator: ScreenNavigator,
  val errorMapper: ErrorMessageResolver,
  val translationProvider: StringResolver,
  lockRepository: DeviceLockRepository,
  savedStateHandle: SavedStateHandle
) : StateViewModel<CalibrationState>(CalibrationState(
  lockDto = savedStateHandle.getArgs<Screen.CylinderHandsfreeCalibration>().cylinderDto,
  signalStrengthAverage = 0.5f,
  showProgress = false,
  errorMessage = null
  )
) {
  /**
   * The queue starts out holding a single SetupEasyAccess requirement.
   */
  val signalSampler: RequestQueue = RequestQueue(listOf(CalibrationRequirement.SetupEasyAccess))

  val signalAverage: MovingAverageFloat = MovingAverageFloat(10L)

  /** The calibration steps under the name the screen's button (ScreenActions kinds 26, 28) reads. */
  val steps: RequestQueue get() = signalSampler

  /** The signal samples under the name the screen's button checks (at least 5 before EasyAccessIsReady). */
  val throttle: MovingAverageFloat get() = signalAverage

  init {
    viewModelScope.launch { loadLockContinuation() }
    // The id is read once here, so later lockDto replacements do not change which device is
    // observed; both flows stop when viewModelScope is cancelled.
    lockRepository.observeDevice(liveState.value.lockDto.id)
      .filterNotNull()
      .onEach { setState { copy(lockDto = it) } }
      .launchIn(viewModelScope)
  }

  public fun restartCalibration() {
    // Queues another request and clears any shown error, leaving the averaged signal as it is.
    signalSampler.request(DeviceFragmentHolder(10))
    setState { copy(errorMessage = null) }
  }
}
