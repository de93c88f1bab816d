// Library copy (stays out of the build): ML Kit logging model (builder-built value class of its telemetry; README)
package app.ui3;

import app.values.ValueHolder;

public final class SizeBounds {
    public final Float minWidth;
    public final Float maxWidth;
    public final Float minHeight;
    public final Float maxHeight;
    public final Float scale;

    public SizeBounds(ValueHolder holder) {
        this.minWidth = (Float) holder.second;
        this.maxWidth = (Float) holder.third;
        this.minHeight = (Float) holder.fourth;
        this.maxHeight = (Float) holder.fifth;
        // scale is read from the first slot, so each bound sits one slot later than its position
        // in the field list.
        this.scale = (Float) holder.first;
    }
}
