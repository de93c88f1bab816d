/*
 * Decodes and re-encodes a 240-byte object-detection block. The block holds three header bytes,
 * two SixIntBlocks at offsets 4 and 28, and three 16-slot arrays at 80, 96 and 160. getEntry
 * combines one slot of each array into a DetectionEntry. The person, vehicle and pet accessors
 * read slots 1, 2 and 3 through it.
 */
package ipcam.device;

import timber.log.Timber;

import java.util.Arrays;

public final class ObjectDetectionInfo {

    /**
     * Set only by setData; these fields stay 0 until the first full-length payload arrives.
     */
    public byte headerType;           // offset 0
    public byte headerVersion;        // offset 1
    public byte headerFlags;          // offset 2
    public SixIntBlock firmwareInfo;  // offset 4
    public SixIntBlock hardwareInfo;  // offset 28

    // 16-byte arrays for each attribute
    public final byte[] enabledFlags     = new byte[16]; // offset 80
    public final byte[] scores           = new byte[16]; // offset 96
    public final byte[] visibleFlags     = new byte[16]; // offset 160


    public ObjectDetectionInfo()
    {
        // Fields not explicitly initialized default to 0/false/null
    }

    /**
     * Reads the firmware block's first four values as "hex.decimal-hex.decimal". For example,
     * 0x1A, 3, 255 and 7 give "1A.3-FF.7". Negative values keep a leading minus sign.
     */
    public final String versionString()
    {
        SixIntBlock fw = this.firmwareInfo;
        if (fw == null) {
            return "";
        }

        String hex0 = Integer.toString(fw.value0, 16).toUpperCase();
        String hex2 = Integer.toString(fw.value2, 16).toUpperCase();

        return hex0 + "." + fw.value1 + "-" + hex2 + "." + fw.value3;
    }

    public final byte[] toBytes() {
        byte[] bytes = new byte[240];
        Arrays.fill(bytes, (byte)0);
        bytes[0] = this.headerType;
        bytes[1] = this.headerVersion;
        bytes[2] = this.headerFlags;
        // i tracks where the next section goes. With both blocks present it ends at 52, which puts
        // the arrays at 80, 96 and 160. Each missing block moves the later sections 24 bytes
        // earlier.
        int i = 0 + 4;
        SixIntBlock block = this.firmwareInfo;
        if (block != null) {
            byte[] firmwareBytes = block.toBytes();
            System.arraycopy(firmwareBytes, 0, bytes, 4, 24);
            i = 28;
        }
        block = this.hardwareInfo;
        if (block != null) {
            byte[] hardwareBytes = block.toBytes();
            System.arraycopy(hardwareBytes, 0, bytes, i, 24);
            i += 24;
        }
        int j = i + 28;
        System.arraycopy(this.enabledFlags, 0, bytes, j, this.enabledFlags.length);
        j = i + 44;
        System.arraycopy(this.scores, 0, bytes, j, this.scores.length);
        j = i + 80 + 28;
        System.arraycopy(this.visibleFlags, 0, bytes, j, this.visibleFlags.length);
        return bytes;
    }

    public final int getPersonScore() {
        // The score is a signed byte widened to int, so a raw 200 returns -56.
        return getEntry(1).score;
    }

    public final int getPetScore() {
        return getEntry(3).score;
    }

    /**
     * Indices 16 and above yield an all-zero entry, while a negative index throws. Each call
     * builds a fresh entry from the current arrays.
     */
    public final DetectionEntry getEntry(int index) {
        if (index < 16) {
            return new DetectionEntry(scores[index], enabledFlags[index], visibleFlags[index]);
        }
        return new DetectionEntry((byte)0, (byte)0, (byte)0);
    }


    public final int getVehicleScore() {
        return getEntry(2).score;
    }

    public final boolean isPersonEnabled() {
        return getEntry(1).enabled;
    }
    public final boolean isPetEnabled() {
        return getEntry(3).enabled;
    }
    public final boolean isVehicleEnabled() {
        return getEntry(2).enabled;
    }
    public final boolean isVehicleVisible() {
        return getEntry(2).visible;
    }

    public final void setData(byte[] data)
    {
        // A payload under 240 bytes clears only the three arrays. The header bytes and both blocks
        // keep their earlier values.
        if (data.length < 240) {
            Arrays.fill(this.enabledFlags, (byte) 0);
            Arrays.fill(this.scores, (byte) 0);
            Arrays.fill(this.visibleFlags, (byte) 0);
        } else {
            this.headerType = data[0];
            this.headerVersion = data[1];
            this.headerFlags = data[2];

            // 6 * int32: 24 bytes at offset 4
            this.firmwareInfo = new SixIntBlock(4, data);

            // 6 * int32: 24 bytes at offset 28
            this.hardwareInfo = new SixIntBlock(28, data);

            System.arraycopy(data, 80, this.enabledFlags, 0, 16);
            System.arraycopy(data, 96, this.scores, 0, 16);
            System.arraycopy(data, 160, this.visibleFlags, 0, 16);
        }

        // The log runs after either branch and reports slots 1, 3 and 2 as person, pet and
        // vehicle.
        Timber.Forest logger = Timber.Forest;
        logger.tag("[Jsw]ObjectDetection");
        logger.d("setData, \n" +
                        "Person score=" + scores[1] + " enabled=" + (enabledFlags[1] == 1) + " visible=" + (visibleFlags[1] == 1)
                        + "\n" + "Pet score=" + scores[3] + " enabled=" + (enabledFlags[3] == 1) + " visible=" + (visibleFlags[3] == 1)
                        + " \n" + "Vehicle score=" + scores[2] + " enabled=" + (enabledFlags[2] == 1) + " visible=" + (visibleFlags[2] == 1));
    }
}
