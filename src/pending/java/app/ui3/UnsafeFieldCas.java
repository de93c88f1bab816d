// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import sun.misc.Unsafe;

public abstract class UnsafeFieldCas {
    // Retries the swap while the field still holds the expected value.
    public static boolean compareAndSet(Unsafe unsafe, SmartX6000AFPCreator target, long offset, Object expected, Object update) {
        while (!unsafe.compareAndSwapObject(target, offset, expected, update)) {
            // The check is by reference, so an equal but distinct object counts as changed and
            // returns false.
            if (unsafe.getObject(target, offset) != expected) {
                return false;
            }
        }
        return true;
    }
}
