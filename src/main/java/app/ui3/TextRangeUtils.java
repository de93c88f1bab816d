/*
 * Keeps two 32-bit values in one long, the first in the high half and the second in the low half.
 * Int ranges are packed and clamped to a length, and float pairs get an int offset added or are
 * rounded.
 */
package app.ui3;

import androidx.compose.ui.text.internal.InlineClassHelperKt;

public abstract class TextRangeUtils {
    public static final int ZERO = 0;

    /**
     * Masking b keeps its sign bits out of the high half; for example, (2, 5) packs to
     * 0x0000000200000005.
     */
    public static final long packTextRange(int a, int b) {
        long l = a;
        long b_2 = b;
        if (a < 0 || b < 0) {
            InlineClassHelperKt.throwIllegalArgumentException("start and end cannot be negative. [start: " + a + ", end: " + b + ']');
        }
        int defaultRange = ZERO;
        return (l << 32) | (b_2 & 0xffffffffL);
    }

    /**
     * Clamps both ends into 0..value and returns the input long when nothing moved; with value 3,
     * (2, 5) becomes (2, 3).
     */
    public static final long coerceTextRange(int value, long range) {
        int defaultRange = ZERO;
        int rangeStart = (int) (range >> 32);
        if (rangeStart < 0) {
            rangeStart = 0;
        }
        if (rangeStart > value) {
            rangeStart = value;
        }
        
        int rangeEnd = (int) (range & 0xffffffffL);
        if (rangeEnd < 0) {
            rangeEnd = 0;
        }
        if (rangeEnd > value) {
            rangeEnd = value;
        }
        
        long rangeStart_2 = range;
        int rangeEnd_2 = (int) (range & 0xffffffffL);
        
        if (rangeStart == ((int) (rangeStart_2 >> 32)) && rangeEnd == rangeEnd_2) {
            return range;
        }
        
        return packTextRange(rangeStart, rangeEnd);
    }

    public static final long addOffsets(long v1, long v2) {
        // Each float half of v1 gains the int in the same half of v2, so (1.5f, 2.0f) plus (1, 2)
        // gives (2.5f, 4.0f).
        float tmp1 = Float.intBitsToFloat((int) (v1 >> 32)) + (int) (v2 >> 32);
        float tmp2 = Float.intBitsToFloat((int) (v1 & 0xffffffffL)) + (int) (v2 & 0xffffffffL);
        long result = Float.floatToRawIntBits(tmp1);
        result <<= 32;
        result |= Float.floatToRawIntBits(tmp2) & 0xffffffffL;
        return result;
    }

    /**
     * Math.round rounds half up, so 2.5f becomes 3 and -2.5f becomes -2.
     */
    public static final long roundOffset(long point) {
        float tmp = Float.intBitsToFloat((int) (point >> 32));
        int roundedX = Math.round(tmp);
        tmp = Float.intBitsToFloat((int) (point & 0xffffffffL));
        int roundedY = Math.round(tmp);
        long result = (long)roundedX;
        result <<= 32;
        result |= roundedY & 0xffffffffL;
        return result;
    }
}
