package app.ui3;

public abstract class FloatPairPacker {
    public static final int FIRST_ZERO = 0;
    public static final int SECOND_ZERO = 0;

    // The first value's bits go into the upper, the second's into the lower 32 bits.
    public static final long pack(float first, float second) {
        // Masking the second value stops a negative float from sign-extending into the upper half.
        return (((long) Float.floatToRawIntBits(first)) << 32) | (((long) Float.floatToRawIntBits(second)) & 4294967295L);
    }
}
