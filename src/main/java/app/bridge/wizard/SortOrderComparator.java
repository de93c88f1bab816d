/*
 * Orders RemoteAccessUser objects in one of two ways, chosen when the comparator is constructed;
 * either path throws ClassCastException on any other type.
 */
package app.bridge.wizard;

import java.util.Comparator;

public final class SortOrderComparator implements Comparator {
    public final int order;

    public SortOrderComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // 0 sorts by display name; any other order puts the current user first
        switch (order) {
            case 0:
                // Kotlin's compareValues ranks null below any value, so a user whose display name
                // is null sorts first.
                return kotlin.comparisons.ComparisonsKt.compareValues(((RemoteAccessUser) obj).getDisplayName(), ((RemoteAccessUser) obj2).getDisplayName());
            default:
                // The arguments are swapped so that true sorts before false: if obj is me and obj2
                // is not, compareValues(false, true) returns a negative number.
                return kotlin.comparisons.ComparisonsKt.compareValues(((RemoteAccessUser) obj2).isMe(), ((RemoteAccessUser) obj).isMe());
        }
    }
}
