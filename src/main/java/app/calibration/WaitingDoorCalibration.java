/*
 * A calibration step that carries only a number of seconds to wait. Two instances are equal
 * exactly when their waitSeconds match, and the hash comes from that int alone, so they work as
 * map keys; toString for 30 gives WaitingDoorCalibration(waitSeconds=30).
 */
package app.calibration;


public final class WaitingDoorCalibration implements CalibrationStep {
    public final int waitSeconds;

    public WaitingDoorCalibration(int waitSeconds) {
        this.waitSeconds = waitSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WaitingDoorCalibration)) {
            return false;
        }
        WaitingDoorCalibration waitingDoorCalibration = (WaitingDoorCalibration) other;
        return this.waitSeconds == waitingDoorCalibration.waitSeconds;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.waitSeconds);
    }

    @Override
    public final String toString() {
        return new StringBuilder("WaitingDoorCalibration(waitSeconds=").append(this.waitSeconds).append(")").toString();
    }
}
