// Library copy: ML Kit telemetry log model (builder-built value class); stays out of the build (README).
package app.ui3;

import app.records.Holder;

public final class TimedRange {
    public final Long startMillis;
    public final Long endMillis;
    public final Long durationMillis;
    public final Long createdMillis;
    public final Long updatedMillis;
    public final Long expiresMillis;

    /**
     * Holder slots map to fields in order, first to sixth. A non-Long slot throws
     * ClassCastException, and null stays null.
     */
    public TimedRange(Holder holder) {
        this.startMillis = (Long) holder.first;
        this.endMillis = (Long) holder.second;
        this.durationMillis = (Long) holder.third;
        this.createdMillis = (Long) holder.fourth;
        this.updatedMillis = (Long) holder.fifth;
        this.expiresMillis = (Long) holder.sixth;
    }
}
