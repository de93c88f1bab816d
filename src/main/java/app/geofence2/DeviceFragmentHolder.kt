package app.geofence2

import app.handsfree.CalibrationStep

/**
 * Updates of the handsfree calibration's steps without captures, picked by [kind] (one class for
 * several merged lambdas). Kind 10 is HandsfreeCalibrationViewModel.restartCalibration: the steps from
 * Calibrating on are dropped, so the Calibrate step is shown again.
 */
class DeviceFragmentHolder(private val kind: Int) : (List<CalibrationStep>) -> List<CalibrationStep> {
    override fun invoke(steps: List<CalibrationStep>): List<CalibrationStep> =
        when (kind) {
            10 -> steps.takeWhile { it.ordinal < CalibrationStep.Calibrating.ordinal }
                .let { if (it.lastOrNull() == CalibrationStep.Calibrate) it else it + CalibrationStep.Calibrate }
            else -> throw IllegalStateException("Unknown step update $kind")
        }
}
