/*
 * Stand-in for the IP cameras' native AES codec (com.syrevio.util.AESCodec, a vendor library that can't load
 * here), as a Robolectric shadow (robolectric.properties names it): AES-128 on the given 16-byte blocks with the
 * JDK's cipher, the key's bytes zero-padded or cut to 16 (chosen). The camera stand-in (StandInCamera) uses the
 * same cipher, so what the app encrypts the camera reads and the other way round.
 */
package ipcamera;

import com.syrevio.util.AESCodec;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AESCodec.class)
public class ShadowAESCodec {

    @Implementation
    protected static int AES_Encrypt(int mode, byte[] input, int inputLength, byte[] key, int keyLength, byte[] output) {
        return run(Cipher.ENCRYPT_MODE, input, inputLength, Arrays.copyOf(key, keyLength), output);
    }

    @Implementation
    protected static int AES_Decrypt(int mode, byte[] input, int inputLength, byte[] key, int keyLength, byte[] output) {
        return run(Cipher.DECRYPT_MODE, input, inputLength, Arrays.copyOf(key, keyLength), output);
    }

    @Implementation
    protected static void AES_Init() {
    }

    public static byte[] encrypt(byte[] block, byte[] key) {
        byte[] out = new byte[block.length];
        run(Cipher.ENCRYPT_MODE, block, block.length, key, out);
        return out;
    }

    public static byte[] decrypt(byte[] block, byte[] key) {
        byte[] out = new byte[block.length];
        run(Cipher.DECRYPT_MODE, block, block.length, key, out);
        return out;
    }

    /** The number of bytes written to output, or -1 for a length that is not whole blocks. */
    private static int run(int mode, byte[] input, int length, byte[] key, byte[] output) {
        if (length <= 0 || length % 16 != 0 || output.length < length) {
            return -1;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key, 16), "AES"));
            return cipher.doFinal(input, 0, length, output, 0);
        } catch (java.security.GeneralSecurityException e) {
            return -1;
        }
    }
}
