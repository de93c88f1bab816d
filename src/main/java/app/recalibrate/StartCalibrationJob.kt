package app.recalibrate

import com.bravenex.xlockprotocol.dto.TravelType
import app.calibration.sendCommand
import timber.log.Timber

class StartCalibrationJob(private val host: DeviceRepository) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The job as a launch block (ScreenActions kind 4 launches it in the view model scope). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * Starts the manual window calibration.
     */
    suspend fun run() {
        val result = host.getBridge().sendCommand(TravelType.WindowManual)
        result
            .onSuccess {
                // On success, loading is cleared; on failure it is left unchanged and
                // showCalibrationError handles the error.
                host.setState(
                    host.state.value.copy(
                        uiState = CalibrationStarted,
                        loading = false,
                    ),
                )
            }
            .onFailure {
                Timber.d("Failed to start calibration")
                host.showCalibrationError()
            }
    }
}
