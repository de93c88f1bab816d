/*
 * Immutable box in coordinates from 0 to 1, with a validity test and an area that falls back to
 * zero for invalid boxes. Equality, hashing and text form cover the four bounds and also report a
 * fixed confidence score of 0.
 */
package app.ui3;

public final class PredictedArea {

    public final float xMin;
    public final float yMin;
    public final float xMax;
    public final float yMax;

    public PredictedArea(float xMin, float yMin, float xMax, float yMax) {
        this.xMin = xMin;
        this.yMin = yMin;
        this.xMax = xMax;
        this.yMax = yMax;
    }

    /**
     * For (0.1, 0.2, 0.5, 0.6), width and height are both 0.4, giving 0.16. A box that fails
     * isValid yields 0 instead of a negative or oversized product.
     */
    public final float area() {
        if (!isValid()) {
            return 0.0f;
        }
        float width = this.xMax - this.xMin;
        float height = this.yMax - this.yMin;
        return width * height;
    }

    /**
     * Requires 0 ≤ min < max ≤ 1 on both axes, so a box with zero width or zero height is invalid.
     * A NaN bound fails every comparison, which also makes the box invalid.
     */
    public final boolean isValid() {
        return this.xMin >= 0.0f && this.xMin < this.xMax && this.xMax <= 1.0f && this.yMin >= 0.0f && this.yMin < this.yMax && this.yMax <= 1.0f;
    }

    /**
     * Bounds are compared as float bit patterns, so 0.0f and -0.0f make two boxes unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PredictedArea) {
            PredictedArea predictedArea = (PredictedArea) obj;
            if (Float.floatToIntBits(this.xMin) == Float.floatToIntBits(predictedArea.xMin) && Float.floatToIntBits(this.yMin) == Float.floatToIntBits(predictedArea.yMin) && Float.floatToIntBits(this.xMax) == Float.floatToIntBits(predictedArea.xMax) && Float.floatToIntBits(this.yMax) == Float.floatToIntBits(predictedArea.yMax) && Float.floatToIntBits(0.0f) == Float.floatToIntBits(0.0f)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((((((((Float.floatToIntBits(this.xMin) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.yMin)) * 1000003) ^ Float.floatToIntBits(this.xMax)) * 1000003) ^ Float.floatToIntBits(this.yMax)) * 1000003) ^ Float.floatToIntBits(0.0f);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PredictedArea{xMin=");
        sb.append(this.xMin);
        sb.append(", yMin=");
        sb.append(this.yMin);
        sb.append(", xMax=");
        sb.append(this.xMax);
        sb.append(", yMax=");
        sb.append(this.yMax);
        sb.append(", confidenceScore=0.0}");
        return sb.toString();
    }
}
