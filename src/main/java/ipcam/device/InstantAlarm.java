/*
 * Holds an alarm status. parse reads it from the first payload byte, and toString prints it with
 * fixed placeholder values.
 */
package ipcam.device;

import java.util.Arrays;

public final class InstantAlarm {
    public final byte[] utcTime = new byte[8];
    public int status;

    public final void parse(byte[] data) {
        // The byte is sign-extended, so 0xFF becomes -1. An empty array throws
        // ArrayIndexOutOfBoundsException.
        this.status = data[0];
    }

    public final String toString() {
        return "Ex_IOCTRLInstantAlarm{eventTime=" + null + ", instantAlarmStatus=" + this.status + ", channel=0, eventType=0, stUTCTime=" + Arrays.toString(this.utcTime) + ", utcSec=0, sensorType=0}";
    }

    /** The alarm status as CameraController reads it (1 = alarm active). */
    public int getState() {
        return this.status;
    }
}
