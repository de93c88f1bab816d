package app.ui3;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Byte-array helpers of the IP-camera protocol: its integers are little-endian and its text fields
 * are fixed-size, zero-terminated byte strings.
 */
public final class ByteReader {
    private ByteReader() {
    }

    public static int readInt(int offset, byte[] data) {
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8 | (data[offset + 2] & 0xFF) << 16 | (data[offset + 3] & 0xFF) << 24;
    }

    public static short readShort(int offset, byte[] data) {
        return (short) ((data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8);
    }

    public static long readLong(int offset, byte[] data) {
        return (readInt(offset, data) & 0xFFFFFFFFL) | ((long) readInt(offset + 4, data)) << 32;
    }

    /** The text of data[offset, offset + length), up to the first zero byte. */
    public static String readString(byte[] data, int offset, int length) {
        int end = offset;
        int limit = Math.min(data.length, offset + length);
        while (end < limit && data[end] != 0) {
            end++;
        }
        return new String(data, offset, end - offset, StandardCharsets.UTF_8);
    }

    public static String bytesToString(byte[] data, int offset, int length) {
        return readString(data, offset, length);
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    public static byte[] toBytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            bytes[i] = (byte) (value >> (8 * i));
        }
        return bytes;
    }

    /** A byte count per second as text: "512 B", "1.5 KB", "2.0 MB". */
    public static String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB", bytes / 1024.0);
        }
        return String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024.0));
    }
}
