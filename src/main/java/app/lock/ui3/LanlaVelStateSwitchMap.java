package app.lock.ui3;

import com.bravenex.ralsarix.core.dto.LanlaVelState;

/**
 * Maps LanlaVelState ordinals to switch labels 1 to 3. Unlisted states stay 0, and a constant
 * missing at runtime is skipped through NoSuchFieldError.
 */
public abstract class LanlaVelStateSwitchMap {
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
