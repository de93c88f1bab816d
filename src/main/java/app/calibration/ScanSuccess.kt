/*
 * Calibration step that records success and carries a name.
 */
package app.calibration

data class Success(
    val name: String,
) : CalibrationStep
