/*
 * Reads text from a raw byte buffer.
 */
package ipcam.device;

public final class ZeroTerminatedBuffer {
    public byte[] bytes;
    public byte extraA;
    public byte extraB;
    public byte extraC;
    public byte extraD;

    /**
     * Stops at the first zero byte or at the end. Each byte becomes the char with the same
     * unsigned value, so multi-byte UTF-8 turns into several chars. A null buffer throws.
     */
    public final String readCString() {
        StringBuilder builder = new StringBuilder("");
        int i = 0;

        while ((i < bytes.length) && (bytes[i] != 0)) {
            char c = (char) (bytes[i] & 0xFF);
            builder.append(c);
            i++;
        }
        return builder.toString();
    }
}
