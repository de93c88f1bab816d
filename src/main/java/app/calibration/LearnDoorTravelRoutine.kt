/*
 * Starts the door travel-learning cycle through the bridge handler, then counts down 20 seconds
 * with LockStateUpdateAction before reading one lock status. If the command fails, or that
 * status's shackle error code contains DriveBlocked, onLearnTravelCycleFailed runs; otherwise the
 * step becomes DoorLearned.
 */
package app.calibration

import com.bravenex.xlockprotocol.dto.DriveFlag
import com.bravenex.xlockprotocol.dto.TravelType
import com.bravenex.xlock.dto.LockStatus
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import timber.log.Timber

suspend fun RecalibrateViewModel.learnDoorTravelRoutine(scope: CoroutineScope) {
    setState(stateHolder.value.copy(loading = true))
    val handler = getBridgeHandler()
    handler.sendCommand(TravelType.Door).onSuccess {
        setState(stateHolder.value.copy(loading = false))
        // IntRef lets every action read the live count; 20 ticks of 1000 ms give about 20 seconds,
        // ending at 0.
        val counter = IntRef().apply { element = 20 }
        updateState(LockStateUpdateAction(counter, 0))
        // Counts down once per second while the scope is still active
        while (counter.element > 0 && scope.isActive) {
            delay(1000)
            counter.element--
            updateState(LockStateUpdateAction(counter, 1))
        }
        val statusFlow = getDeviceSyncController().rssiFlow
        // Only the first emitted status is checked; a null status or null error code leads to
        // DoorLearned.
        val status: LockStatus? = statusFlow.first()
        val error = status?.specificShackleErrorCode
        if (error != null && error.contains(DriveFlag.DriveBlocked)) {
            onLearnTravelCycleFailed()
        } else {
            updateState { copy(uiState = CalibrationStep.DoorLearned) }
        }
    }.onFailure {
        Timber.e(it, "Failed to startLearnTravelCycle(LearnTravelCycleType.Door)")
        onLearnTravelCycleFailed()
    }
}
