/*
 * Orders Country objects by name with Kotlin's compareValues, which puts a null name before any
 * non-null one.
 */
package app.ui.screens;

import com.bravenex.ralsarix.core.dto.Country;

import java.util.Comparator;

public final class CountryNameComparator implements Comparator {
    public final int caseId;

    public CountryNameComparator(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result;
        // Both branches compare in the same way, so caseId never changes the order; arguments that
        // are not Country instances throw ClassCastException.
        switch (caseId) {
            case 0:
                result = kotlin.comparisons.ComparisonsKt.compareValues(((Country) first).getName(), ((Country) second).getName());
                break;
            default:
                result = kotlin.comparisons.ComparisonsKt.compareValues(((Country) first).getName(), ((Country) second).getName());
        }
        return result;
    }
}
