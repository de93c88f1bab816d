/*
 * A comparator whose order depends on kind. A kind of 0 sorts ContactEntity items by first name,
 * and any other value sorts Pair items by the length of their first string, longest first.
 */
package app.sync2;

import kotlin.comparisons.ComparisonsKt;
import com.bravenex.ralsarix.core.database.entity.ContactEntity;
import kotlin.Pair;

import java.util.Comparator;

public final class NameComparator implements Comparator {
    public final int kind;

    public NameComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0: {
                // Ascending by first name.
                String lhs = ((ContactEntity) left).getFirstName();
                String rhs = ((ContactEntity) right).getFirstName();
                // compareValues places a null first name before any non-null one.
                return ComparisonsKt.compareValues(lhs, rhs);
            }
            default: {
                // Descending by the length of the pair's first string.
                int rhs = ((String) ((Pair) right).getFirst()).length();
                int lhs = ((String) ((Pair) left).getFirst()).length();
                // Swapping the operands reverses the order. For example, left and right lengths of
                // 3 and 5 give compareValues(5, 3), which is positive, so the longer string sorts
                // first.
                return ComparisonsKt.compareValues(rhs, lhs);
            }
        }
    }
}
