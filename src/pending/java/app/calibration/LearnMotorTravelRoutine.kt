package app.calibration

import com.bravenex.xlockprotocol.dto.LockCommand
import kotlinx.coroutines.withTimeoutOrNull

suspend fun RecalibrateViewModel.learnMotorTravelRoutine() {
    setState(stateHolder.value.copy(loading = true))
    val handler = getBridgeHandler()
    handler.sendCommand(LockCommand.MotorTransport).onSuccess {
        // Loading stays on for the whole learning wait.
        updateState { copy(uiState = CalibrationStep.LearningDoor) }

        // Waits at most 30 seconds. A timeout yields null, which counts as failure.
        val completed = withTimeoutOrNull(30_000) {
            checkStatusRoutine()
        }

        if (completed != true) {
            onLearnTravelCycleFailed()
            return@onSuccess
        }

        // Within this routine, loading is cleared only on this success path.
        settingsRepository.fetchSettings().firstName.let {
            setState(stateHolder.value.copy(uiState = CalibrationStep.ScanSuccess(it), loading = false))
        }
    }.onFailure {
        AppLogger.e(it, "Failed to startLearnTravelCycle(LearnTravelCycleType.MotorTransport)")
        onLearnTravelCycleFailed()
    }
}
