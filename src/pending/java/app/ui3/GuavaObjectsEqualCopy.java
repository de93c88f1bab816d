package app.ui3;

// LIBRARY COPY, stays out of the build: Guava's com.google.common.base.Objects.equal(Object, Object), moved here
// unchanged from LedBrightnessScreen, whose own part (LedBrightnessContent) stays there. Nothing in the app calls it.

public abstract class GuavaObjectsEqualCopy {
    /**
     * A null first argument equals only null. Otherwise the result is whatever obj.equals(obj2)
     * returns.
     */
    public static boolean equalsSafe(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }
}
