// Library copy (stays out of the build): coil.size (SizeResolver / RealSizeResolver / Dimension; README: src/app/dimension/)
package app.dimension;

import app.ui3.ResetPasswordFormKt;

public final class UndefinedDimension extends ResetPasswordFormKt {
    /**
     * Shared instance; the class holds no state.
     */
    public static final UndefinedDimension instance = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
