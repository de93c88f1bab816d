/*
 * Holds one device entry: a four-byte address, channel, type, level, status and label. parseHeader
 * fills it from a header block, and addressString and typeName render it as text.
 */
package ipcam.device;

import java.util.Arrays;

public final class DeviceRecord {

    public int deviceId;
    public byte[] address;
    public byte status;
    public byte type;
    public byte channel;
    public byte level;
    public String label;

    public DeviceRecord() {
        address = new byte[4];
        Arrays.fill(address, (byte) 0);
        status = 0;
        type = 0;
        channel = 0;
        level = 0;
        label = "";
    }

    // Leaves every field at its default value.
    public DeviceRecord(int ignored) {}

    public final byte getLevel() { return level; }
    public final byte getChannel() { return channel; }
    public final int getDeviceId() { return deviceId; }

    /**
     * Any non-zero status, negative values included, counts as active.
     */
    public final boolean isActive() { return status != 0; }

    /**
     * Bytes print signed and joined by underscores, so 10, 0, 0, (byte) 200 gives 10_0_0_-56.
     * After the int constructor, address is null and this throws.
     */
    public final String addressString() {
        byte[] a = address;
        return a[0] + "_" + a[1] + "_" + a[2] + "_" + a[3];
    }

    public final String typeName() {
        switch (type) {
            case 0: return "pt";
            case 1: return "mcu";
            case 16: return "magnetic";
            case 17: return "pir";
            case 19: return "digital_key";
            case 21: return "rf_button";
            case 22: return "remoter";
            case 23: return "new_remoter";
            case 25: return "tag";
            case 26: return "panic_button";
            case 27: return "smart_panel";
            case 36: return "outdoor_siren";
            case 37: return "indoor_siren";
            case 38: return "power_switch";
            case 40: return "door_chime";
            case 55: return "smoke_detector";
            case 56: return "waterleak_detect";
            // Any code not listed, negative bytes included, maps to unknown.
            default: return "unknown";
        }
    }

    /**
     * Needs at least eight bytes and a non-null address. Bytes 0 to 3 fill address, bytes 4 to 6
     * set channel, type and level, and byte 7 is returned without being stored.
     */
    public final byte parseHeader(byte[] data) {
        System.arraycopy(data, 0, address, 0, 4);
        channel = (byte) (data[4] & 255);
        type = (byte) (data[5] & 255);
        level = (byte) (data[6] & 255);
        return (byte) (data[7] & 255);
    }
}
