/*
 * Saves the hands-free calibration with a threshold of 70% of the current averaged signal, so an
 * average of 0.5 gives 0.35. It also reports whether a linear-acceleration sensor exists and shows
 * progress only while the call runs. On success it pops the screen, and on failure it stores the
 * resolved error message.
 */
package app.calibration2

import android.hardware.Sensor
import android.hardware.SensorManager
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.navigation.Screen

internal suspend fun HandsfreeCalibrationViewModel.signalSamplingContinuation() {
  setState { copy(showProgress = true) }
  val lockId: LockId = liveState.value.lockDto.id
  val threshold: Float = liveState.value.signalStrengthAverage * 0.7f
  val sensorManager: SensorManager? = appSensorManager.sensorManager
  val hasLinearAccelerationSensor: Boolean = sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION) != null
  val result: Result<Boolean> = calibrationService.updateHandsfreeCalibration(lockId, threshold, hasLinearAccelerationSensor)
  setState { copy(showProgress = false) }
  if (result.isSuccess) {
    appNavigator.dispatchPop((null as Screen?))
  }
  result.onFailure { t: Throwable ->
    setState { copy(errorMessage = errorMapper.resolveErrorMessage(t).message) }
  }
}
