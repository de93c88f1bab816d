/*
 * Holds six signed status bytes decoded by parse from fixed positions. The boolean accessors test
 * each byte for nonzero or positive, or test a single bit of flags.
 */
package ipcam.device;

public final class StatusFlags {

    public byte battery;
    public byte flags;
    public byte level;
    public byte mode;
    public byte motionState;
    public byte sensorState;

    public StatusFlags() {
        mode = 0;
        flags = 0;
        sensorState = 0;
        motionState = 0;
        level = 0;
        battery = 0;
    }

    public final boolean hasLevel() {
        // level is signed, so a raw 0x80 reads as -128 and gives false.
        return level > 0;
    }

    public final boolean hasFlag4() {
        // The byte is promoted to int before the mask, so flags of -1 still gives 4 here and
        // counts as set.
        return (flags & 4) > 0;
    }

    public final boolean isModeSet() {
        return mode != 0;
    }

    public final boolean hasFlag1() {
        return (flags & 1) > 0;
    }

    public final boolean isSensorOn() {
        return sensorState != 0;
    }

    public final boolean isMotionOn() {
        return motionState != 0;
    }

    public final boolean hasFlag2() {
        return (flags & 2) > 0;
    }

    public final boolean isBatteryOn() {
        return battery != 0;
    }

    /**
     * This needs at least 8 bytes, otherwise it throws ArrayIndexOutOfBoundsException. Each byte
     * is stored without unsigned masking.
     */
    public final void parse(byte[] data) {
        mode = data[0];
        sensorState = data[1];
        motionState = data[2];
        level = data[3];
        battery = data[4];
        // bytes 5 and 6 are read but not used
        byte reserved5 = data[5];
        byte reserved6 = data[6];
        flags = data[7];
    }
}
