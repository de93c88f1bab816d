package core.marker;

import java.util.Arrays;

/**
 * All instances are equal and share one hash, so any instance acts as the same key.
 */
public final class DefaultClassKey implements t8.b_2 {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DefaultClassKey;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{DefaultClassKey.class});
    }
}
