/*
 * Exposes ADPCM decoding and resets of encoder and decoder state from the native AdpcmCodec
 * library, loaded at class initialization.
 */
package com.syrevio.util;

public abstract class AdpcmCodec {
    public static native int decode(byte[] input, int inputLength, byte[] output);

    public static native void resetDecoder(int predictedSample, int stepIndex);

    public static native void resetEncoder(int predictedSample, int stepIndex);

    static {
        try {
            System.loadLibrary("AdpcmCodec");
        } catch (UnsatisfiedLinkError e) {
            System.out.println("loadLibrary(AdpcmCodec)," + e.getMessage());
        }

    }
}
