// Library copy (stays out of the build): androidx.compose.foundation.shape corner sizes (README: ui/shape)
package ui.shape.corner;

import app.unit.Density;

import M0.OffsetValue;

/**
 * Defines a corner size in percents relative to the shape size.
 *
 */
public final class PercentCornerSize implements CornerSize {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // Values outside [0, 100] go to d0.ArgumentErrors.a. NaN passes, because both comparisons
        // are false for NaN.
        if (percent < 0.0F || percent > 100.0F) {
            d0.ArgumentErrors.a("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float computeSize(long size, Density density) {
        float dimension = OffsetValue.c(size);
        // The result is a fraction of the dimension OffsetValue.c takes from the packed size. For
        // example, 50 percent of 200 gives 100.
        return (percent / 100.0F) * dimension;
    }

    @Override
    public final boolean equals(Object other) {
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode.
        return this == other
                || other instanceof PercentCornerSize
                && Float.compare(this.percent, ((PercentCornerSize)other).percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + percent + "%)";
    }
}
