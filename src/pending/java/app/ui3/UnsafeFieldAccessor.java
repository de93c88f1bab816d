// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

/**
 * Performs SecureChannelCodec's field operations on FutureState and WaiterNode through Unsafe,
 * using compare-and-swap at field offsets resolved once when the class loads.
 */
public final class UnsafeFieldAccessor extends SecureChannelCodec {
    public static final Unsafe unsafe;
    public static final long listenersOffset;
    public static final long nextOffset;
    public static final long threadOffset;
    public static final long valueOffset;
    public static final long waitersOffset;

    @Override
    public final ListenerNode findEntry(FutureState futureState) {
        // Atomically swaps U to the sentinel and returns what it held. The loop retries when
        // another thread changed U in between, and stops once U already is the sentinel, returning
        // it.
        ListenerNode listenerNode = ListenerNode.SENTINEL;
        ListenerNode tmp;
        do {
            tmp = futureState.U;
        } while (listenerNode != tmp && !replaceEntry(futureState, tmp, listenerNode));
        return tmp;
    }

    @Override
    public final WaiterNode findRecord(FutureState futureState) {
        // Does the same exchange on V through moveValue: a first call on a list head A returns A,
        // and a second returns the sentinel.
        WaiterNode waiterNode = WaiterNode.SENTINEL;
        WaiterNode store;
        do {
            store = futureState.V;
        } while (waiterNode != store && !moveValue(futureState, store, waiterNode));
        return store;
    }

    @Override
    public final void moveRecord(WaiterNode waiterNode, WaiterNode waiterNode2) {
        // A plain store, not a compare-and-swap, so the old value is not checked.
        unsafe.putObject(waiterNode, nextOffset, waiterNode2);
    }

    @Override
    public final void interruptOwner(WaiterNode waiterNode, Thread thread) {
        unsafe.putObject(waiterNode, threadOffset, thread);
    }

    @Override
    public final boolean replaceEntry(FutureState futureState, ListenerNode listenerNode, ListenerNode listenerNode2) {
        // Returns true only if U still held listenerNode, compared by reference.
        return unsafe.compareAndSwapObject(futureState, listenersOffset, listenerNode, listenerNode2);
    }

    @Override
    public final boolean replaceValue(FutureState futureState, Object obj, Object obj2) {
        return unsafe.compareAndSwapObject(futureState, valueOffset, obj, obj2);
    }

    @Override
    public final boolean moveValue(FutureState futureState, WaiterNode waiterNode, WaiterNode waiterNode2) {
        return unsafe.compareAndSwapObject(futureState, waitersOffset, waiterNode, waiterNode2);
    }

    static {
        Unsafe instance;
        try {
            // getUnsafe throws SecurityException for callers outside the boot class path, so the
            // privileged action is the fallback.
            instance = Unsafe.getUnsafe();
        } catch (SecurityException fail) {
            try {
                instance = (Unsafe) AccessController.doPrivileged(new PrivilegedUnsafeAction());
            } catch (PrivilegedActionException e) {
                // A failure here aborts class initialization with the underlying cause.
                throw new RuntimeException("Could not initialize intrinsics", e.getCause());
            }
        }

        // Offsets of the fields updated by compare-and-swap.
        try {
            // The field names must match FutureState and WaiterNode exactly; a missing one ends in
            // RuntimeException.
            waitersOffset = instance.objectFieldOffset(FutureState.class.getDeclaredField("V"));
            listenersOffset = instance.objectFieldOffset(FutureState.class.getDeclaredField("U"));
            valueOffset = instance.objectFieldOffset(FutureState.class.getDeclaredField("s"));
            threadOffset = instance.objectFieldOffset(WaiterNode.class.getDeclaredField("a"));
            nextOffset = instance.objectFieldOffset(WaiterNode.class.getDeclaredField("b"));
            // Assigned last, so unsafe is only published when every offset lookup succeeded.
            unsafe = instance;
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }
}
