// Library copy (stays out of the build): androidx.compose.foundation gestures/scroll internals (README: scroll/gesture)
package scroll.gesture;

import common.HashUtils;
import geometry.Offset;

/**
 * An immutable mouse-wheel sample made of an Offset held in a long, a timestamp in milliseconds
 * and an apply-immediately flag.
 */
public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long j, long j2, boolean shouldApplyImmediately) {
        this.value = j;
        this.timeMillis = j2;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    /**
     * Merges two samples: the offsets add, the later timestamp wins and this sample's flag is
     * kept. For example, times 100 and 120 give 120, and the other sample's flag is dropped.
     */
    public final MouseWheelScrollDelta accumulate(MouseWheelScrollDelta other) {
        return new MouseWheelScrollDelta(Offset.plus(this.value, other.value), Math.max(this.timeMillis, other.timeMillis), this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MouseWheelScrollDelta) {
                MouseWheelScrollDelta delta = (MouseWheelScrollDelta) other;
                // The offset is compared through Offset.isEqual rather than by raw long equality,
                // then the time and the flag are compared.
                if (Offset.isEqual(this.value, delta.value) && this.timeMillis == delta.timeMillis && this.shouldApplyImmediately == delta.shouldApplyImmediately) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the raw value, then the time through HashUtils.combine with multiplier
        // 31, then the flag.
        int hashCode = Long.hashCode(this.value) * 31;
        int combined = HashUtils.combine(this.timeMillis, hashCode, 31);
        return Boolean.hashCode(this.shouldApplyImmediately) + combined;
    }

    @Override
    public final String toString() {
        return "MouseWheelScrollDelta(value=" + Offset.asString(this.value) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ')';
    }
}
