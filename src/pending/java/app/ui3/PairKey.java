// Library copy: ML Kit telemetry log model (builder-built value class); stays out of the build (README).
package app.ui3;

import checks.Equality;
import java.util.Arrays;
import keys.PairKeyBuilder;

/**
 * Value class of a key and an index. Equality and hashing use both fields, and either field may be
 * null.
 */
public final class PairKey {
    public final KeyVariant key;
    public final Integer index;

    /**
     * Copies both fields from the builder. If the builder holds another type, the cast throws
     * ClassCastException here.
     */
    public PairKey(final PairKeyBuilder scrollGesture) {
        this.key = (KeyVariant)scrollGesture.key;
        this.index = (Integer)scrollGesture.index;
    }

    public boolean equals(final Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof PairKey)) {
            return false;
        }
        final PairKey o = (PairKey)that;
        // Compares key and index through Equality.areEqual, which accepts null fields. The two
        // trailing calls compare null with null.
        return Equality.areEqual(this.key, o.key) && Equality.areEqual(this.index, o.index) && Equality.areEqual(null, null) && Equality.areEqual(null, null);
    }

    public int hashCode() {
        // Arrays.hashCode counts each null as 0, so the two trailing nulls still change the result
        // through the multiply-by-31 steps.
        final Object[] array2 = new Object[4];
        final Object index = this.index;
        array2[0] = this.key;
        array2[1] = index;
        array2[2] = null;
        array2[3] = null;
        return Arrays.hashCode(array2);
    }
}
