/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate, which ScanRateLimiter
 * needs for LinkedList.removeIf.
 */
package app.ble;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FilterPredicate implements Predicate {
    public final int $r8$classId;
    public final Function1 target;

    public FilterPredicate(int i, Function1 function1) {
        this.$r8$classId = i;
        this.target = function1;
    }

    @Override
    public final boolean test(Object obj) {
        // Every id, whether 0, 1 or any other, calls target and unboxes the Boolean it returns, so
        // a null result throws NullPointerException.
        switch (this.$r8$classId) {
            case 0: {
                return ((Boolean) this.target.invoke(obj)).booleanValue();
            }
            case 1: {
                return ((Boolean) this.target.invoke(obj)).booleanValue();
            }
            default: {
                return ((Boolean) this.target.invoke(obj)).booleanValue();
            }
        }
    }
}
