/*
 * An immutable pair of two nullable objects with value equality and a readable string form.
 */
package pair;

import java.util.Objects;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 pair2 = (Pair2) obj;
        // Compares each slot with Objects.equals, so two nulls in the same slot count as equal.
        return Objects.equals(pair2.first, this.first) && Objects.equals(pair2.second, this.second);
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int iHashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        // XORs the two hash codes, using 0 for null; pairs with swapped values, such as (a, b) and
        // (b, a), get the same hash, and a pair of two equal values hashes to 0.
        return iHashCode ^ (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Separates the values with a space, as in Pair{1 2}.
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
