/*
 * Builds a fixed 16-byte little-endian record with the command id at bytes 0..1, the salt at 2..5,
 * bytes 6..11 left zero and a CRC32 of the first 12 bytes at 12..15; data is not written into it.
 */
package com.bravenex.xlockprotocol.bluetooth;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.CRC32;

/**
 * Represents a protocol header
 */
public final class ProtocolHeader {

    public int salt;
    public short commandId;
    public byte[] data;

    public final byte[] toBytes() {
        byte[] header = new byte[16];
        ByteBuffer.wrap(header, 0, 2).order(ByteOrder.LITTLE_ENDIAN).putShort(commandId);
        ByteBuffer.wrap(header, 2, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(salt);
        CRC32 crc32 = new CRC32();
        crc32.update(header, 0, 12);
        ByteBuffer.wrap(header, 12, 4).order(ByteOrder.LITTLE_ENDIAN)
                .putInt((int) crc32.getValue());
        return header;
    }
}
