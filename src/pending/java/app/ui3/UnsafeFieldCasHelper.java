// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import sun.misc.Unsafe;

public abstract class UnsafeFieldCasHelper {
    public static boolean compareAndSet(Unsafe unsafe, SmartX6000AFPCreator target, long offset, Object expected, Object update) {
        // This outer loop repeats the same reference check, returning false once the field
        // differs.
        while (!UnsafeFieldCas.compareAndSet(unsafe, target, offset, expected, update)) {
            if (unsafe.getObject(target, offset) != expected) {
                return false;
            }
        }
        return true;
    }
}
