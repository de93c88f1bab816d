package app.recalibrate

import kotlinx.coroutines.CoroutineScope

/** The retry of the recalibration popups (ContextClickHandler kind 5): waits for the lock's status again. */
class RalsaRixCreator(private val viewModel: RecalibrateViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RecalibrateCompletionCoroutine(viewModel)(scope)
}

/** The retry of the failed-calibration popup (ContextClickHandler kind 0): starts the calibration again. */
class SmartX770ACreator(private val viewModel: RecalibrateViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = StartCalibrationJob(viewModel).run()
}
