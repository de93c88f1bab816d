// Library copy (stays out of the build): com.google.common.collect.ImmutableSet (Guava; equals/hashCode)
package app.ui3;

import java.util.Set;

/**
 * Superclass for set implementations with structural equality and element-based hash codes.
 */
public abstract class AbstractValueSet extends ImmutableCollectionBase implements Set {
    public transient HtpDevice cachedView;

    @Override
    public final boolean equals(Object other) {
        // Reference equality fast path
        if (other == this) {
            return true;
        }
        // Structural equality check; incompatible elements count as unequal
        if (other instanceof Set<?>) {
            Set<?> set = (Set<?>) other;
            try {
                // Equal sizes plus containsAll means the same elements, because neither side can
                // hold duplicates.
                return this.size() == set.size() && this.containsAll(set);
            } catch (NullPointerException | ClassCastException e) {
                // The other set may reject null or foreign element types, and that counts as
                // unequal instead of propagating.
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Must stay consistent with equals, so equal sets give equal hash codes regardless of
        // iteration order.
        return SetUtils.sumHashCodes(this);
    }
}
