/*
 * Holds a static int table, filled once when the class loads, that a reader indexes by LockState
 * ordinal to get a branch number.
 */
package app.lock.ui3;

public abstract class LockButtonContent {
    public static final int[] $SwitchMap$lockstate$LockState;

    // Maps enum ordinals to the branch numbers used by when-expressions.
    static {
        // The array has one slot per LockState constant, and slots not written stay 0. With three
        // constants, ordinal 1 maps to 1, ordinal 0 to 2 and ordinal 2 to 3.
        int[] is = new int[lockstate.LockState.values().length];
        // Each write sits in its own try, so a NoSuchFieldError at one step leaves the other
        // entries in place.
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lockstate.LockStateCompanion companion = lockstate.LockState.Companion;
            is[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            lockstate.LockStateCompanion companion = lockstate.LockState.Companion;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$lockstate$LockState = is;
        int[] is1 = new int[devicestate.DeviceState.values().length];
        try {
            is1[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            devicestate.DeviceStateCompanion companion = devicestate.DeviceState.Companion;
            is1[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            devicestate.DeviceStateCompanion companion = devicestate.DeviceState.Companion;
            is1[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
