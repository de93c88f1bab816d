package app.calibration;

/**
 * Marker type with no members. Steps such as WaitingDoorCalibration implement it.
 */
public interface CalibrationStep {
}
