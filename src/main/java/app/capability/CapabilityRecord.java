package app.capability;

/**
 * The capability reply of an IP camera (IO command 40962), as the camera sent it: the payload
 * bytes, which the screens that ask for the camera's features read.
 */
public final class CapabilityRecord {
    public final byte[] data;

    public CapabilityRecord(byte[] data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CapabilityRecord(" + (data == null ? 0 : data.length) + " bytes)";
    }
}
