package app.calibration

/*
 * The calibration steps without data that a CFA lock's status card tells apart (DeviceStatusScreens'
 * CfaStatusCard; RecalibrateViewModel starts at SERIAL or ERROR): a warning with the lock's serial,
 * an error, the serial being calibrated, and a step not known yet.
 */

/** A warning about the lock, shown with its serial. */
object CfaStatusKindWarning : CalibrationStep

/** Calibration failed; the card offers to try again. */
object CfaStatusKindError : CalibrationStep

/** The serial calibration is running. */
object CfaStatusKindSerial : CalibrationStep

/** The status is not known yet; the card shows progress and no button. */
object CfaStatusKindUnknown : CalibrationStep

/** The kinds as the view model names them. */
object CfaStatusKind {
    @JvmField val WARNING: CalibrationStep = CfaStatusKindWarning
    @JvmField val ERROR: CalibrationStep = CfaStatusKindError
    @JvmField val SERIAL: CalibrationStep = CfaStatusKindSerial
    @JvmField val UNKNOWN: CalibrationStep = CfaStatusKindUnknown
}
