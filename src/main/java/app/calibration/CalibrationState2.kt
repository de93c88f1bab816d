package app.calibration

/** The recalibration screen's state (LockState2; lock, kind and isBusy are its members) under the name the status card reads it by. */
typealias CalibrationState2 = LockState2
