/*
 * Binds AES encrypt, decrypt and init calls to the native AESCodec library, which is loaded once
 * when the class initializes.
 */
package com.syrevio.util;

public abstract class AESCodec {
    public static native int AES_Decrypt(int mode, byte[] input, int inputLength, byte[] key, int keyLength, byte[] output);

    public static native int AES_Encrypt(int mode, byte[] input, int inputLength, byte[] key, int keyLength, byte[] output);

    public static native void AES_Init();

    static {
        try {
            System.loadLibrary("AESCodec");
        } catch (UnsatisfiedLinkError e) {
            System.out.println("loadLibrary AESCodec lib," + e.getMessage());
        }

    }
}
