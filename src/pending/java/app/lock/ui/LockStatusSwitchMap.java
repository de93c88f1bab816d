package app.lock.ui;

import com.bravenex.xlockprotocol.dto.XLLockState;
import com.bravenex.xlockprotocol.dto.XLLockStateCompanion;

// Ordinal mapping of XLLockState used by switch statements.
public abstract class LockStatusSwitchMap {
    public static final int[] $SwitchMap$com$abus$xlockprotocol$dto$XLLockState;

    static {
        // Unset entries stay 0. XLLockState needs at least eight constants, because the catches
        // handle only NoSuchFieldError and not index errors.
        int[] map = new int[XLLockState.values().length];
        try {
            XLLockStateCompanion companion = XLLockState.Companion;
            map[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            XLLockStateCompanion companion = XLLockState.Companion;
            map[6] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            XLLockStateCompanion companion = XLLockState.Companion;
            map[7] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$abus$xlockprotocol$dto$XLLockState = map;
    }
}
