/*
 * Wraps native H264 decoding, along with codec setup and teardown, from the H264Codec library
 * loaded when the class initializes.
 */
package com.syrevio.util;

public abstract class H264Codec {
    public static native int H264Decode(byte[] input, byte[] output, int inputLength, int[] frameInfo);

    public static native int InitCodec(byte codecType);

    public static native void UninitCodec();

    static {
        try {
            System.loadLibrary("H264Codec");
        } catch (UnsatisfiedLinkError e) {
            System.out.println("loadLibrary(H264Codec)," + e.getMessage());
        }

    }
}
