/*
 * Holds an immutable set of auto-zoom tuning values: a frame count, fractional limits, two
 * confidence bounds, two intervals in milliseconds and two zoom thresholds. Instances come from
 * the public constructor or from the builder that builder() returns. That builder starts from
 * fixed defaults and marks fields as set in a bit mask. DEFAULT is built once, during class
 * initialization, from those defaults with confidence scoring switched off. equals and hashCode
 * both cover all eleven fields and read floats as bit patterns, so the two stay consistent.
 */
package app.ui3;

public final class AutoZoomOptions {
    public final int recentFramesContainingPredictedArea;
    public final float recentFramesIou;
    public final float maxCoverage;
    public final boolean useConfidenceScore;
    public final float lowerConfidenceScore;
    public final float higherConfidenceScore;
    public final long zoomIntervalInMillis;
    public final long resetIntervalInMillis;
    public final boolean enableZoomThreshold;
    public final float zoomInThreshold;
    public final float zoomOutThreshold;

    /**
     * Matches the builder defaults except that useConfidenceScore is false, so the 0.5 and 0.8
     * confidence bounds are carried but switched off.
     */
    public static final AutoZoomOptions DEFAULT;

    static {
        builder().build();

        AutoZoomOptionsBuilder builder = builder();
        builder.useConfidenceScore = false;
        // builder() has already set bit 4, so flags keeps its value here and the only change from
        // the defaults is useConfidenceScore.
        builder.flags |= 1 << 4;
        DEFAULT = builder.build();
    }

    /**
     * Stores each argument unchanged, with no range checks. Arguments are positional: enableZoom
     * lands in enableZoomThreshold and threshold lands in zoomInThreshold.
     */
    public AutoZoomOptions(
            int recentFramesContainingPredictedArea,
            float recentFramesIou,
            float maxCoverage,
            boolean useConfidenceScore,
            float lowerConfidenceScore,
            float higherConfidenceScore,
            long zoomIntervalInMillis,
            long resetIntervalInMillis,
            boolean enableZoom,
            float threshold,
            float zoomOutThreshold
    ) {
        this.recentFramesContainingPredictedArea = recentFramesContainingPredictedArea;
        this.recentFramesIou = recentFramesIou;
        this.maxCoverage = maxCoverage;
        this.useConfidenceScore = useConfidenceScore;
        this.lowerConfidenceScore = lowerConfidenceScore;
        this.higherConfidenceScore = higherConfidenceScore;
        this.zoomIntervalInMillis = zoomIntervalInMillis;
        this.resetIntervalInMillis = resetIntervalInMillis;
        this.enableZoomThreshold = enableZoom;
        this.zoomInThreshold = threshold;
        this.zoomOutThreshold = zoomOutThreshold;
    }

    /**
     * Each call returns a fresh builder, so changing one never touches another builder or DEFAULT.
     * The defaults are 5 frames, fractions 0.25 and 0.8, confidence bounds 0.5 and 0.8, a 1500 ms
     * zoom interval, a 3000 ms reset interval, and thresholds of 0.1 in and 0.05 out.
     */
    public static AutoZoomOptionsBuilder builder() {
        AutoZoomOptionsBuilder builder = new AutoZoomOptionsBuilder();
        builder.recentFramesContainingPredictedArea = 5;
        builder.recentFramesIou = 0.25f;
        builder.maxCoverage = 0.8f;
        builder.useConfidenceScore = true;
        builder.lowerConfidenceScore = 0.5f;
        builder.higherConfidenceScore = 0.8f;
        builder.zoomIntervalInMillis = 1500;
        builder.resetIntervalInMillis = 3000;
        builder.enableZoomThreshold = true;
        builder.zoomInThreshold = 0.1f;
        builder.zoomOutThreshold = 0.05f;
        // mark every field as set
        builder.flags = (short)((builder.flags | (1 << 0)));
        // Each OR is cast back to short because the arithmetic is done in int. Bits 0 through 11
        // end up set, a mask of 0x0FFF, which stays below the sign bit of a short.
        builder.flags = (short)((builder.flags | (1 << 1)));
        builder.flags = (short)((builder.flags | (1 << 2)));
        builder.flags = (short)((builder.flags | (1 << 3)));
        builder.flags = (short)((builder.flags | (1 << 4)));
        builder.flags = (short)((builder.flags | (1 << 5)));
        builder.flags = (short)((builder.flags | (1 << 6)));
        builder.flags = (short)((builder.flags | (1 << 7)));
        builder.flags = (short)((builder.flags | (1 << 8)));
        builder.flags = (short)((builder.flags | (1 << 9)));
        builder.flags = (short)((builder.flags | (1 << 10)));
        builder.flags = (short)((builder.flags | (1 << 11)));
        return builder;
    }

    /**
     * Floats are compared through floatToIntBits, so two NaNs with the same bits are equal, while
     * 0.0f and -0.0f are not.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;

        if (!(obj instanceof AutoZoomOptions)) return false;

        AutoZoomOptions other = (AutoZoomOptions) obj;

        return recentFramesContainingPredictedArea == other.recentFramesContainingPredictedArea
                && Float.floatToIntBits(recentFramesIou) == Float.floatToIntBits(other.recentFramesIou)
                && Float.floatToIntBits(maxCoverage) == Float.floatToIntBits(other.maxCoverage)
                && useConfidenceScore == other.useConfidenceScore
                && Float.floatToIntBits(lowerConfidenceScore) == Float.floatToIntBits(other.lowerConfidenceScore)
                && Float.floatToIntBits(higherConfidenceScore) == Float.floatToIntBits(other.higherConfidenceScore)
                && zoomIntervalInMillis == other.zoomIntervalInMillis
                && resetIntervalInMillis == other.resetIntervalInMillis
                && enableZoomThreshold == other.enableZoomThreshold
                && Float.floatToIntBits(zoomInThreshold) == Float.floatToIntBits(other.zoomInThreshold)
                && Float.floatToIntBits(zoomOutThreshold) == Float.floatToIntBits(other.zoomOutThreshold);
    }

    /**
     * Seeds the hash with a constant XORed with the frame count, then for each later field
     * multiplies by 1000003 and XORs in the field, letting int overflow wrap. Booleans add 1231 or
     * 1237, as Boolean.hashCode does. Each long is cast to int, which keeps its low 32 bits: 1500
     * stays 1500, but 4294967296 adds 0.
     */
    @Override
    public final int hashCode() {
        int h = 0xd55c2b1b ^ recentFramesContainingPredictedArea;
        h = (h * 1000003) ^ Float.floatToIntBits(recentFramesIou);
        h = (h * 1000003) ^ Float.floatToIntBits(maxCoverage);
        h = (h * 1000003) ^ (useConfidenceScore ? 1231 : 1237);
        h = (h * 1000003) ^ Float.floatToIntBits(lowerConfidenceScore);
        h = (h * 1000003) ^ Float.floatToIntBits(higherConfidenceScore);
        h = (h * 1000003) ^ (int) (zoomIntervalInMillis);
        h = (h * 1000003) ^ (int) (resetIntervalInMillis);
        h = (h * 1000003) ^ (enableZoomThreshold ? 1231 : 1237);
        h = (h * 1000003) ^ Float.floatToIntBits(zoomInThreshold);
        h = (h * 1000003) ^ Float.floatToIntBits(zoomOutThreshold);
        return h;
    }

    /**
     * recentFramesToCheck prints as the literal 10, not a field value.
     */
    @Override
    public final String toString() {
        return "AutoZoomOptions{" +
                "recentFramesToCheck=" + 10 + ", " +
                "recentFramesContainingPredictedArea=" + recentFramesContainingPredictedArea + ", " +
                "recentFramesIou=" + recentFramesIou + ", " +
                "maxCoverage=" + maxCoverage + ", " +
                "useConfidenceScore=" + useConfidenceScore + ", " +
                "lowerConfidenceScore=" + lowerConfidenceScore + ", " +
                "higherConfidenceScore=" + higherConfidenceScore + ", " +
                "zoomIntervalInMillis=" + zoomIntervalInMillis + ", " +
                "resetIntervalInMillis=" + resetIntervalInMillis + ", " +
                "enableZoomThreshold=" + enableZoomThreshold + ", " +
                "zoomInThreshold=" + zoomInThreshold + ", " +
                "zoomOutThreshold=" + zoomOutThreshold +
                "}";
    }
}
