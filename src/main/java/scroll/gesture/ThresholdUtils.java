/*
 * isNearZero treats NaN, and any value whose magnitude is under 0.5, as zero; 0.5 itself does not
 * count.
 */
package scroll.gesture;

public abstract class ThresholdUtils {
    public static final float lowerBound = 6;
    public static final float upperBound = 1;

    public static final boolean isNearZero(float value) {
        return Float.isNaN(value) || Math.abs(value) < 0.5f;
    }
}
