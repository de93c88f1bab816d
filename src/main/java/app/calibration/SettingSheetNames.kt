package app.calibration

/**
 * The lock settings' sheet content ([CalibrationScreenBuilder], picked by its content id: 4 the
 * opening period slider, 8 the torque, 1 the driving speed, 6 the signal tones, 3 the locking
 * options) under the name ScreenAction kinds 1-5 build it by.
 */
typealias IdleState = CalibrationScreenBuilder
