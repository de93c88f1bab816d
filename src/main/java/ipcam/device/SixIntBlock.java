/*
 * Holds six ints read from consecutive 4-byte slots through ByteReader.readInt. toBytes writes
 * them back, in the same order, into a 24-byte array using ByteReader.intToBytes.
 */
package ipcam.device;

import app.ui3.ByteReader;

public final class SixIntBlock {
    public final int value0;
    public final int value1;
    public final int value2;
    public final int value3;
    public final int value4;
    public final int value5;

    /**
     * This reads bytes offset through offset + 23. ObjectDetectionInfo uses offsets 4 and 28.
     */
    public SixIntBlock(int offset, byte[] data) {
        this.value0 = ByteReader.readInt(offset, data);
        this.value1 = ByteReader.readInt(offset + 4, data);
        this.value2 = ByteReader.readInt(offset + 8, data);
        this.value3 = ByteReader.readInt(offset + 12, data);
        this.value4 = ByteReader.readInt(offset + 16, data);
        this.value5 = ByteReader.readInt(offset + 20, data);
    }

    public final byte[] toBytes() {
        byte[] bytes = new byte[24];
        byte[] part0 = ByteReader.intToBytes(this.value0);
        byte[] part1 = ByteReader.intToBytes(this.value1);
        byte[] part2 = ByteReader.intToBytes(this.value2);
        byte[] part3 = ByteReader.intToBytes(this.value3);
        byte[] part4 = ByteReader.intToBytes(this.value4);
        byte[] part5 = ByteReader.intToBytes(this.value5);
        // From each encoded part, only the first 4 bytes are copied, in slots of 4.
        System.arraycopy(part0, 0, bytes, 0, 4);
        System.arraycopy(part1, 0, bytes, 4, 4);
        System.arraycopy(part2, 0, bytes, 8, 4);
        System.arraycopy(part3, 0, bytes, 12, 4);
        System.arraycopy(part4, 0, bytes, 16, 4);
        System.arraycopy(part5, 0, bytes, 20, 4);
        return bytes;
    }
}
