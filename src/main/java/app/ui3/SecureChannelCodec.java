/*
 * Masks and unmasks packet bodies with a one-byte XOR and passes a 16-byte header block with a
 * 16-byte key through AESCodec. encryptPayload first masks the body from offset 20 and writes the
 * mask into byte 8. It then encrypts bytes 4..19, so the mask travels inside the encrypted block.
 * decryptPayload handles header formats 2, 3 and 4: it decrypts the first 16 bytes and writes them
 * back in place, reads the mask and body length from them, and XORs the body from offset 16. The
 * static keyState is shared by every encryptPayload call and changes after each masked packet.
 */
package app.ui3;

import com.syrevio.util.AESCodec;
import ipcam.device.PacketHeader;

import java.util.Arrays;

public abstract class SecureChannelCodec {
    /**
     * Mask for the next masked packet; it starts at 2 and is XORed with that packet's byte 0 after
     * each use, so 2 with byte 0x05 gives 7.
     */
    public static byte keyState = 2;

    /**
     * Returns -1 for an unknown version. Returns -2 when payloadLen is under 16, when AES_Decrypt
     * gives a non-positive result, or when the stated length plus 16 differs from payloadLen.
     * Otherwise it returns 0; for example, payloadLen 48 needs length 32 and masks bytes 16..47.
     */
    public static int decryptPayload(int version, byte[] input, int payloadLen, byte[] key) {
        if (version == 2 || version == 3) {
            if (payloadLen < 16) {
                return -2;
            }
            byte[] header = new byte[16];
            byte[] decrypted = new byte[32];
            System.arraycopy(input, 0, header, 0, 16);
            if (AESCodec.AES_Decrypt(128, header, 16, key, 16, decrypted) <= 0) {
                return -2;
            }
            System.arraycopy(decrypted, 0, input, 0, 16);
            PacketHeader packetHeader = new PacketHeader();
            packetHeader.parse(0, decrypted);
            byte mask = packetHeader.channelId;
            int length = packetHeader.timestamp;
            if (length + 16 != payloadLen) {
                return -2;
            }
            // XOR is its own inverse, so masking again with the same byte restores the body.
            for (int pos = 16; pos < payloadLen; pos++) {
                input[pos] = (byte) (mask ^ input[pos]);
            }
            return 0;
        } else if (version == 4) {
            if (payloadLen < 16) {
                return -2;
            }
            byte[] header = new byte[16];
            byte[] decrypted = new byte[32];
            System.arraycopy(input, 0, header, 0, 16);
            if (AESCodec.AES_Decrypt(128, header, 16, key, 16, decrypted) <= 0) {
                return -2;
            }
            System.arraycopy(decrypted, 0, input, 0, 16);
            int length;
            byte mask;
            // length is little-endian in bytes 2..3, the XOR mask sits in byte 4
            if (decrypted.length < 0 + 16) {
                length = 0;
                mask = 0;
            } else {
                // Bytes 2..4 of the decrypted block line up with bytes 6..8 of the buffer that
                // encryptPayload encrypts from offset 4.
                length = (decrypted[3] & 255) << 8 | decrypted[2] & 255;
                mask = decrypted[4];
            }
            if (length + 16 != payloadLen) {
                return -2;
            }
            for (int pos = 16; pos < payloadLen; pos++) {
                input[pos] = (byte) (mask ^ input[pos]);
            }
            return 0;
        } else {
            return -1;
        }
    }

    public static void encryptPayload(byte[] input, int payloadLen, byte[] key) {
        if (payloadLen < 20) {
            return;
        }
        byte[] prefix = new byte[4];
        if (input.length < 4) {
            Arrays.fill(prefix, (byte) 0);
        } else {
            System.arraycopy(input, 0, prefix, 0, 4);
        }
        // the payload after the 20-byte header is XOR-masked with byte 8
        switch (prefix[3] & 255) {
            case 3:
                PacketHeader packetHeader = new PacketHeader();
                packetHeader.parse(4, input);
                if (packetHeader.timestamp > 0) {
                    // The current keyState becomes this packet's mask and is stored in byte 8
                    // before that byte is encrypted with the rest of the block.
                    input[8] = keyState;
                    byte b = input[0];
                    keyState = (byte) ((keyState & 255) ^ b);
                    for (int pos = 20; pos < packetHeader.timestamp + 20; pos++) {
                        input[pos] = (byte) ((input[8] & 255) ^ input[pos]);
                    }
                    break;
                }
                break;
            case 4:
                int dataLength;
                if (input.length < 20) {
                    dataLength = 0;
                } else {
                    dataLength = (input[7] & 255) << 8 | input[6] & 255;
                }
                if (dataLength > 0) {
                    input[8] = keyState;
                    keyState = (byte) ((keyState & 255) ^ input[0]);
                    for (int pos = 20; pos < dataLength + 20; pos++) {
                        input[pos] = (byte) ((input[8] & 255) ^ input[pos]);
                    }
                    break;
                } else {
                    break;
                }
        }
        byte[] encrypted = new byte[32];
        byte[] block = new byte[16];
        Arrays.fill(encrypted, (byte) 0);
        System.arraycopy(input, 4, block, 0, 16);
        // On a non-positive result the body is already masked, bytes 4..19 stay unencrypted and
        // keyState has already advanced.
        if (AESCodec.AES_Encrypt(128, block, 16, key, 16, encrypted) <= 0) {
            return;
        }
        System.arraycopy(encrypted, 0, input, 4, 16);
    }

    // maps a zero-based index to its value 1..6, falling back to 1
    public static int valueForIndex(int index) {
        // Index 3 matches value 4 on the fourth pass; index -1 or 6 matches nothing and falls
        // through to 1.
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int n = 0; n < 6; n++) {
            int value = values[n];
            int valueIndex = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueIndex == index) {
                return value;
            }
        }
        return 1;
    }
}
