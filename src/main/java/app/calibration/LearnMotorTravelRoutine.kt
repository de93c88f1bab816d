/*
 * Starts the motor transport learning cycle, shows LearningDoor, then waits up to 30 seconds for
 * checkStatusRoutine. A timeout or a failed command calls onLearnTravelCycleFailed; success shows
 * ScanSuccess with the settings' first name and clears loading.
 */
package app.calibration

import com.bravenex.xlockprotocol.dto.TravelType
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

suspend fun RecalibrateViewModel.learnMotorTravelRoutine() {
    setState(stateHolder.value.copy(loading = true))
    val handler = getBridgeHandler()
    handler.sendCommand(TravelType.MotorTransport).onSuccess {
        updateState { copy(uiState = CalibrationStep.LearningDoor) }

        val completed = withTimeoutOrNull(30_000) {
            checkStatusRoutine()
        }

        // A timeout gives null, so anything but true counts as failure.
        if (completed != true) {
            onLearnTravelCycleFailed()
            return@onSuccess
        }

        settingsRepository.fetchSettings().firstName.let {
            setState(stateHolder.value.copy(uiState = CalibrationStep.ScanSuccess(it), loading = false))
        }
    }.onFailure {
        Timber.e(it, "Failed to startLearnTravelCycle(LearnTravelCycleType.MotorTransport)")
        onLearnTravelCycleFailed()
    }
}
