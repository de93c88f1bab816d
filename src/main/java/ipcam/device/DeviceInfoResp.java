/*
 * Decodes a device information response into fixed-size byte fields and unsigned integers. parse
 * reads a common 50-byte prefix. It then picks where to find the remote version, video and speaker
 * flags, and MCU version from the exact length, 56 or 88. toString renders the byte fields through
 * formatVersion and ByteReader.
 */
package ipcam.device;

import app.ui3.ByteReader;

import java.util.Arrays;

public final class DeviceInfoResp {
    public final byte[] model = new byte[16];
    public final byte[] vendor = new byte[16];
    public final byte[] fw_version = new byte[4];
    public final byte[] remote_version = new byte[4];
    public final byte[] mcu_version = new byte[16];
    public int sd_card_status = 0;
    public int api_version = 0;
    public int need_upgrade = 0;
    public int videoStart = 0;
    public int speakerStart = 0;
    public long total = 0L;
    public long free = 0L;


    public DeviceInfoResp() {
        Arrays.fill(model, (byte) 0);
        Arrays.fill(vendor, (byte) 0);
        Arrays.fill(fw_version, (byte) 0);
        this.api_version = 0;
        this.total = 0L;
        this.free = 0L;
    }

    // formats the bytes from last to first, separated by dots
    public static String formatVersion(byte[] version) {
        StringBuilder builder = new StringBuilder();
        int i = version.length - 1;
        while (i >= 0) {
            int j = version[i] & 0xFF;
            if (i >= 1) {
                builder.append(j);
                builder.append(".");
            } else {
                builder.append(j);
            }
            i -= 1;
        }
        return builder.toString();
    }

    public final void parse(byte[] data) {
        // Input shorter than 56 bytes clears model, vendor, fw_version, api_version, total and
        // free. The remaining fields keep their previous values.
        if (data.length < 56) {
            Arrays.fill(model, (byte) 0);
            Arrays.fill(vendor, (byte) 0);
            Arrays.fill(fw_version, (byte) 0);
            api_version = 0;
            total = 0L;
            free = 0L;
            return;
        }

        System.arraycopy(data, 0, model, 0, 16);
        System.arraycopy(data, 16, vendor, 0, 16);
        System.arraycopy(data, 32, fw_version, 0, 4);

        // This is a little-endian int from bytes 36 to 39. For example, 01 00 00 00 gives 1.
        api_version = ((data[39] & 0xFF) << 24 | (data[38] & 0xFF) << 16 | (data[37] & 0xFF) << 8 | data[36] & 0xFF);

        // The 0xFFFFFFFFL mask keeps the value unsigned, so bytes FF FF FF FF give 4294967295
        // rather than -1. free is read the same way.
        total = ((data[43] & 0xFF) << 24 | (data[42] & 0xFF) << 16 | (data[41] & 0xFF) << 8 | data[40] & 0xFF) & 0xFFFFFFFFL;

        free = ((data[47] & 0xFF) << 24 | (data[46] & 0xFF) << 16 | (data[45] & 0xFF) << 8 | data[44] & 0xFF) & 0xFFFFFFFFL;

        sd_card_status = (data[48] & 0xFF);
        need_upgrade = (data[49] & 0xFF);
        // Only lengths of exactly 56 or 88 fill the trailing fields. Any other length of 56 or
        // more stops after need_upgrade.
        if (data.length == 56) {
            System.arraycopy(data, 50, remote_version, 0, 4);
            return;
        }

        if (data.length == 88) {
            videoStart = (data[50] & 0xFF);
            speakerStart = (data[50 + 1] & 0xFF);
            System.arraycopy(data, 52, remote_version, 0, 4);
            // mcu_version is filled from bytes 56 to 71.
            System.arraycopy(data, 56, mcu_version, 0, mcu_version.length);
        }
    }

    public final String toString() {
        String fwVersionText = formatVersion(fw_version);
        String modelText = ByteReader.bytesToString(model, 0, model.length);
        String vendorText = ByteReader.bytesToString(vendor, 0, vendor.length);
        return "Ex_IOCTRLDeviceInfoResp{fw_version=" + fwVersionText + ", total=" + total + ", free=" + free + ", model=" + modelText + ", vendor=" + vendorText + ", api_version=" + api_version + ", sd_card_status=" + sd_card_status + ", need_upgrade=" + need_upgrade + ", remote_version=" + formatVersion(remote_version) + ", videoStart=" + videoStart + ", speakerStart=" + speakerStart + ", mcu_version=" + ByteReader.bytesToString(mcu_version, 0, mcu_version.length) + "}";
    }
}
