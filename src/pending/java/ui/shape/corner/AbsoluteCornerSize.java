// Library copy (stays out of the build): androidx.compose.foundation.shape corner sizes (README: ui/shape)
package ui.shape.corner;

import app.unit.AppLifecycle;
import app.unit.Density;

/**
 * Creates a CornerSize that sets the corner radius as a fixed size in dp,
 * converted with the given density.
 *
 */
public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float computeSize(long size, Density density) {
        // The shape size argument is ignored; the radius depends only on the stored dp value and
        // the density.
        return density.v(this.size);
    }

    @Override
    public final boolean equals(Object other) {
        // hashCode uses Float.hashCode, so it must stay consistent with whatever AppLifecycle.a
        // treats as equal.
        return this == other
                || other instanceof AbsoluteCornerSize
                && AppLifecycle.a(this.size, ((AbsoluteCornerSize)other).size);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
