package app.calibration2

/**
 * The handsfree calibration's steps under the name the geofence callbacks (UiCallbackDispatcher,
 * index 10: is the step AdjustDistance?) import them by.
 */
typealias CalibrationStep = app.handsfree.CalibrationStep
