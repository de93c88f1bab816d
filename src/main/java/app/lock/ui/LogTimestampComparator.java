/*
 * Comparator over LogDto objects that reverses the ordering of their timestamps.
 */
package app.lock.ui;

import kotlin.comparisons.ComparisonsKt;
import com.bravenex.ralsarix.core.dto.LogDto;

import java.util.Comparator;

// Orders logs newest first.
public final class LogTimestampComparator implements Comparator {
    /**
     * The arguments are swapped: for timestamps 5 and 9, compare returns compareValues(9, 5),
     * which is positive, so 9 sorts first; compareValues ranks null lowest, so null timestamps go
     * last.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((LogDto) obj2).getTimestamp(), ((LogDto) obj).getTimestamp());
    }
}
