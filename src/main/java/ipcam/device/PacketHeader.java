/*
 * Decodes a 16-byte little-endian packet header that starts at a given offset within a larger
 * buffer.
 */
package ipcam.device;

public final class PacketHeader {
    public byte channelId;
    public byte flags = 0;
    public int seqNo = 0;
    public byte status = 0;
    public byte subType = 0;

    public short payloadLength = 0;
    public int timestamp = 0;
    public byte type = 0;

    public final void parse(int offset, byte[] data) {
        // Null or short input zeroes most fields, but type and channelId keep their earlier
        // values.
        if ((data == null) || (data.length < offset + 16)) {
            this.seqNo = 0;
            this.flags = 0;
            this.subType = 0;
            this.status = 0;
            this.payloadLength = 0;
            this.timestamp = 0;
            return;
        }
        // The value is unsigned 16-bit, from 0 to 65535.
        this.seqNo = ((data[(offset + 1)] & 0xFF) << 8 | data[offset] & 0xFF);// LE Ok
        // Byte 0x53 splits into type 5 and flags 3.
        this.flags = ((byte) (data[(offset + 2)] & 0xF)); // low 4 bits
        this.type = ((byte) ((data[(offset + 2)] & 0xF0) >>> 4)); // high 4 bits
        this.subType = data[(offset + 3)];
        this.channelId = data[(offset + 4)];
        this.status = data[(offset + 5)];
        // PayloadLength
        this.payloadLength = ((short) ((data[(offset + 7)] & 0xFF) << 8 | data[(offset + 6)] & 0xFF));
        this.timestamp = (data[(offset + 8)] & 0xFF | (data[(offset + 9)] & 0xFF) << 8 | (data[(offset + 10)] & 0xFF) << 16 | (data[(offset + 11)] & 0xFF) << 24);

        // bytes 12-15 are read but not used
        byte b1 = data[(offset + 12 + 0)];
        byte b2 = data[(offset + 12 + 1)];
        byte b3 = data[(offset + 12 + 2)];
        byte b4 = data[(offset + 12 + 3)];
    }
}
