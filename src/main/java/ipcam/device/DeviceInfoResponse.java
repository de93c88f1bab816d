/*
 * Decodes a fixed 32-byte device status block into public fields and renders them as text. The
 * constructor reads the block in one pass with a running offset. It takes single bytes for login,
 * activity, CPU and IO, little-endian 16-bit values for memory and SD counts, and one 32-bit
 * value. It copies raw bytes for the reserve areas and the two four-byte addresses. Input shorter
 * than 32 bytes leaves every field at zero. toString prints the reserve bytes as text and the
 * addresses through bytesToIp.
 */
package ipcam.device;

import java.util.Arrays;

public final class DeviceInfoResponse {

    public int userLogin = 0;
    public int userActive = 0;
    public final byte[] userReserve = new byte[6];
    public int deviceCpuUsed = 0;
    public int deviceIoUsed = 0;
    public int deviceMemUsed = 0;
    public int deviceMemFree = 0;
    public final byte[] deviceReserve = new byte[2];
    public int sdFileCount = 0;
    public int sdOverwriteCount = 0;
    public int sdReserve = 0;
    public final byte[] netLanIp = new byte[4];
    public final byte[] netWanIp = new byte[4];

    public DeviceInfoResponse(byte[] data) {
        // Bytes past offset 31 are ignored, and a null array fails on data.length.
        if (data.length < 32) {
            userLogin = 0;
            userActive = 0;
            Arrays.fill(userReserve, (byte) 0);
            Arrays.fill(deviceReserve, (byte) 0);
            sdFileCount = 0;
            sdOverwriteCount = 0;
            sdReserve = 0;
            Arrays.fill(netLanIp, (byte) 0);
            Arrays.fill(netWanIp, (byte) 0);
            return;
        }
        // Multi-byte fields are little-endian.
        int off = 0;
        // Single bytes are stored signed, so the byte 0xC8 becomes -56 rather than 200.
        userLogin = data[off++];
        userActive = data[off++];
        System.arraycopy(data, off, userReserve, 0, 6);
        off += 6;
        deviceCpuUsed = data[off++];
        deviceIoUsed = data[off++];
        // Low byte first: 0x34 at off and 0x12 at off + 1 give 0x1234, which is 4660.
        deviceMemUsed = ((data[off + 1] & 0xFF) << 8) | (data[off] & 0xFF);
        off += 2;
        deviceMemFree = ((data[off + 1] & 0xFF) << 8) | (data[off] & 0xFF);
        off += 2;
        System.arraycopy(data, off, deviceReserve, 0, 2);
        off += 2;
        sdFileCount = ((data[off + 1] & 0xFF) << 8) | (data[off] & 0xFF);
        off += 2;
        sdOverwriteCount = ((data[off + 1] & 0xFF) << 8) | (data[off] & 0xFF);
        off += 2;
        // A top byte at off + 3 of 0x80 or more makes sdReserve negative.
        sdReserve = ((data[off + 3] & 0xFF) << 24) | ((data[off + 2] & 0xFF) << 16) | ((data[off + 1] & 0xFF) << 8) | (data[off] & 0xFF);
        off += 4;
        System.arraycopy(data, off, netLanIp, 0, 4);
        off += 4;
        System.arraycopy(data, off, netWanIp, 0, 4);
    }

    public static String bytesToIp(byte[] data) {
        String result = "";
        for (int i = 0; i < data.length; i++) {
            int v = data[i] & 0xFF;
            if (i < data.length - 1) {
                result = result + v + ".";
            } else {
                result = result + v;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OnetDeviceInfoResponse{userLogin=").append(userLogin);
        sb.append(", userActive=").append(userActive);
        sb.append(", userReserve=");
        byte[] b = userReserve;
        // The text stops at the first zero byte and is decoded with the platform default charset.
        int len = 0;
        while (len < b.length && b[len] != 0) len++;
        sb.append(len == 0 ? "" : new String(b, 0, len));
        sb.append(", deviceCpuUsed=").append(deviceCpuUsed);
        sb.append(", deviceIoUsed=").append(deviceIoUsed);
        sb.append(", deviceMemUsed=").append(deviceMemUsed);
        sb.append(", deviceMemFree=").append(deviceMemFree);
        sb.append(", deviceReserve=");
        b = deviceReserve;
        len = 0;
        while (len < b.length && b[len] != 0) len++;
        sb.append(len == 0 ? "" : new String(b, 0, len));
        sb.append(", sdFileCount=").append(sdFileCount);
        sb.append(", sdOverwriteCount=").append(sdOverwriteCount);
        sb.append(", sdReserve=").append(sdReserve);
        sb.append(", netLanIp=").append(bytesToIp(netLanIp));
        sb.append(", netWanIp=").append(bytesToIp(netWanIp));
        sb.append('}');
        return sb.toString();
    }
}
