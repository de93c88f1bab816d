// Library copy (stays out of the build): coil.size (SizeResolver / RealSizeResolver / Dimension; README: src/app/dimension/)
package app.dimension;

import app.ui3.ResetPasswordFormKt;

/**
 * A positive pixel size. equals and hashCode both use px, so two instances of 8 are equal and hash
 * to 8, and toString prints only the number.
 */
public final class PxDimension extends ResetPasswordFormKt {
    public final int px;

    public PxDimension(int i) {
        this.px = i;
        // px is assigned before the check, but the exception stops any instance from escaping: new
        // PxDimension(0) or a negative value throws.
        if (i <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PxDimension) && this.px == ((PxDimension) obj).px;
    }

    @Override
    public final int hashCode() {
        return this.px;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.px);
    }
}
