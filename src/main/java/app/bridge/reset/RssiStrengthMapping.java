/*
 * Builds a lookup table once, from RssiSignalStrength ordinal to a case number: Strong 1, Medium
 * 2, Weak 3, and 0 for any other constant.
 */
package app.bridge.reset;

import com.bravenex.ralsarix.core.dto.RssiSignalStrength;

public abstract class RssiStrengthMapping {
    public static final int[] $SwitchMap$com$abus$ralsarix$core$dto$RssiSignalStrength;

    static {
        int[] ordinals = new int[RssiSignalStrength.values().length];
        // Each catch lets the table still be built if that constant is missing from the enum at
        // run time.
        try {
            ordinals[RssiSignalStrength.Strong.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RssiSignalStrength.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RssiSignalStrength.Weak.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$abus$ralsarix$core$dto$RssiSignalStrength = ordinals;
    }
}
