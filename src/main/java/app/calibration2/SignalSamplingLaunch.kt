package app.calibration2

import kotlinx.coroutines.CoroutineScope

/** The launch block of the last calibration step (ScreenActions kind 26): saves the sampled signal. */
class SignalSamplingContinuation(private val viewModel: HandsfreeCalibrationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.signalSamplingContinuation()
}
