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
