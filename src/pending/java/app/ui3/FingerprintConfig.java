// Library copy (stays out of the build): ML Kit logging model (builder-built value class of its telemetry; README)
package app.ui3;

import app.records.Holder;

public final class FingerprintConfig {
    public final String name;
    public final String description;
    public final Float threshold;
    public final Float tolerance;
    public final Long timeoutMillis;
    public final SizeBounds sizeBounds;

    /**
     * Holder slots map to fields in declaration order. A wrongly typed slot throws
     * ClassCastException, and nulls pass through.
     */
    public FingerprintConfig(Holder holder) {
        this.name = (String) holder.first;
        this.description = (String) holder.second;
        this.threshold = (Float) holder.third;
        this.tolerance = (Float) holder.fourth;
        this.timeoutMillis = (Long) holder.fifth;
        // The sixth slot must already hold a built SizeBounds, not raw values.
        this.sizeBounds = (SizeBounds) holder.sixth;
    }
}
