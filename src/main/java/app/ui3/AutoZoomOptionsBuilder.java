package app.ui3;

/**
 * Mutable builder of AutoZoomOptions. Each setting sets its bit in flags (bits 0 to 11, in
 * AutoZoomOptions.builder()); build() refuses to run before every bit is set.
 */
public final class AutoZoomOptionsBuilder {
    public int recentFramesContainingPredictedArea;
    public float recentFramesIou;
    public float maxCoverage;
    public boolean useConfidenceScore;
    public float lowerConfidenceScore;
    public float higherConfidenceScore;
    public long zoomIntervalInMillis;
    public long resetIntervalInMillis;
    public boolean enableZoomThreshold;
    public float zoomInThreshold;
    public float zoomOutThreshold;
    public short flags;

    public AutoZoomOptions build() {
        if (flags != 0xFFF) {
            throw new IllegalStateException("Missing required properties: flags=" + Integer.toBinaryString(flags));
        }
        return new AutoZoomOptions(recentFramesContainingPredictedArea, recentFramesIou, maxCoverage,
                useConfidenceScore, lowerConfidenceScore, higherConfidenceScore, zoomIntervalInMillis,
                resetIntervalInMillis, enableZoomThreshold, zoomInThreshold, zoomOutThreshold);
    }
}
