/*
 * Orders ScheduleEntity objects by name using compareValues, so a null name sorts before any
 * non-null name and two nulls compare equal.
 */
package lockaccess;

import kotlin.comparisons.ComparisonsKt;

import com.bravenex.ralsarix.core.database.entity.ScheduleEntity;

import java.util.Comparator;

public final class ScheduleNameComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        String nameA = ((ScheduleEntity) a).getName();
        String nameB = ((ScheduleEntity) b).getName();

        return ComparisonsKt.compareValues(nameA, nameB);
    }
}
