package app.calibration;

/**
 * Marker type with no members. Steps such as WaitingDoorCalibration implement it.
 */
public interface CalibrationStep {

    /** The lock is connected again before the calibration goes on (reconnectRoutine). */
    CalibrationStep ConnectingToLock = new Named("ConnectingToLock");

    /** The lock learns the door's travel (learnMotorTravelRoutine). */
    CalibrationStep LearningDoor = new Named("LearningDoor");

    /** The lock has learned the door's travel (learnDoorTravelRoutine). */
    CalibrationStep DoorLearned = new Named("DoorLearned");

    /** The step that a successful factory reset leads to (factoryResetRoutine). */
    CalibrationStep CfaStatusKindError = app.calibration.CfaStatusKindError.INSTANCE;

    /** The last step, with the account's first name (learnMotorTravelRoutine). */
    static CalibrationStep ScanSuccess(String name) {
        return new Success(name);
    }

    /** A step without data, shown by its name. */
    final class Named implements CalibrationStep {
        private final String name;

        Named(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
