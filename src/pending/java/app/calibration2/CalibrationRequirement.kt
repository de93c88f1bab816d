package app.calibration2

/** The handsfree calibration steps under the name HandsfreeCalibrationViewModel starts its steps with. */
typealias CalibrationRequirement = app.handsfree.CalibrationStep
