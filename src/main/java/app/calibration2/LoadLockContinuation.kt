/*
 * Feeds the current lock's signal strength into state. The controller's remote commands are cast
 * to LockComponentBase, and its connection's signal strength drives LockSignalFlow. Each emitted
 * value goes into signalAverage, whose returned average becomes signalStrengthAverage. The
 * collection runs in viewModelScope, so this returns as soon as it is launched.
 */
package app.calibration2

import androidx.lifecycle.viewModelScope
import app.device2.LockComponentBase
import app.calibration2.LockSignalFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun HandsfreeCalibrationViewModel.loadLockContinuation() {
  val xlController = lockControllerFactory.getController(liveState.value.lockDto.id)
  val component = xlController.getRemoteCommands() as LockComponentBase
  val signalStrength = component.getLockController2().getConnection().signalStrength
  LockSignalFlow(signalStrength, component)
    .onEach { setState { copy(signalStrengthAverage = signalAverage.add(it)) } }
    .launchIn(viewModelScope)
}
