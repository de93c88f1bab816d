package ipcam.device;

import app.ui3.ByteReader;

/**
 * The AI detection regions of an IP camera (IO replies 32779 and 32781): the payload holds two
 * areas of 4-byte ints one after the other, first the hidden area ({@link #primaryIntArray}), then
 * the detection area ({@link #secondaryIntArray}). {@link #toByteArray()} gives the same layout
 * back.
 */
public final class RoiData {
    public int[] primaryIntArray = new int[0];
    public int[] secondaryIntArray = new int[0];

    public void setRoiData(byte[] data) {
        int count = (data == null ? 0 : data.length) / 4;
        int half = count / 2;
        primaryIntArray = new int[half];
        secondaryIntArray = new int[count - half];
        for (int i = 0; i < half; i++) {
            primaryIntArray[i] = ByteReader.readInt(i * 4, data);
        }
        for (int i = half; i < count; i++) {
            secondaryIntArray[i - half] = ByteReader.readInt(i * 4, data);
        }
    }

    public byte[] toByteArray() {
        byte[] bytes = new byte[(primaryIntArray.length + secondaryIntArray.length) * 4];
        int offset = 0;
        for (int value : primaryIntArray) {
            System.arraycopy(ByteReader.intToBytes(value), 0, bytes, offset, 4);
            offset += 4;
        }
        for (int value : secondaryIntArray) {
            System.arraycopy(ByteReader.intToBytes(value), 0, bytes, offset, 4);
            offset += 4;
        }
        return bytes;
    }
}
