/*
 * Builds a table from LanlaVelState ordinal to 1 for Locked, 2 for Unlocked and 3 for Open, for
 * use by switch statements; other states stay 0, and a constant absent at runtime is skipped by
 * catching NoSuchFieldError.
 */
package app.lock.ui3;

import com.bravenex.ralsarix.core.dto.LanlaVelState;

public abstract class LanlaVelStateIndex {
    public static final int[] $SwitchMap$com$abus$ralsarix$core$dto$LanlaVelState;

    static {
        int[] mapping = new int[LanlaVelState.values().length];
        try {
            mapping[LanlaVelState.Locked.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LanlaVelState.Unlocked.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LanlaVelState.Open.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$abus$ralsarix$core$dto$LanlaVelState = mapping;
    }
}
