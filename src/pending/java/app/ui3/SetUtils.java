// Library copy (stays out of the build): com.google.common.collect.Sets (hashCodeImpl, removeAllImpl; Guava)
package app.ui3;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class SetUtils {
    public static final int NONE = 0;

    // maps a zero-based index to its value 1..3, falling back to 1
    public static int valueForIndex(int index) {
        // Index 2 matches value 3 on the third pass; index 3 or any negative index falls through
        // to 1.
        int[] values = {1, 2, 3};
        for (int n = 0; n < 3; n++) {
            int value = values[n];
            int valueIndex = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueIndex == index) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Adds each element's hash, counting null as 0 and letting int overflow wrap, as the
     * java.util.Set hashCode contract requires.
     */
    public static int hashCodeOf(Set set) {
        int sum = 0;
        for (Object o : set) {
            sum += o != null ? o.hashCode() : 0;
        }
        return sum;
    }

    /**
     * Returns true if any element was removed. A KeypadSetupViewModel argument is swapped for its
     * elementSet. When the argument is a Set larger than the target, the target is walked and
     * matches are removed through its iterator. Otherwise remove is called once for each element
     * of the argument.
     */
    public static boolean removeAllOf(HtpDeviceInfo htpDeviceInfo, Collection collection) {
        boolean removed;
        if (collection instanceof KeypadSetupViewModel) {
            collection = ((KeypadSetupViewModel) collection).elementSet();
        }
        if ((collection instanceof Set) && collection.size() > htpDeviceInfo.size()) {
            Iterator it = htpDeviceInfo.iterator();
            removed = false;
            while (it.hasNext()) {
                Object next = it.next();
                if (collection.contains(next)) {
                    it.remove();
                    removed = true;
                }
            }
        } else {
            removed = false;
            for (Object obj : collection) {
                removed |= htpDeviceInfo.remove(obj);
            }
        }
        return removed;
    }
}
