package app.lock.ui;

import com.bravenex.xlockprotocol.dto.MonitoringMode;

// Ordinal mapping of MonitoringMode (Alarm, Tracking, Geofence: ordinals 5 to 7) used by switch statements.
public abstract class LockStatusSwitchMap {
    public static final int[] $SwitchMap$com$abus$xlockprotocol$dto$XLLockState;

    static {
        // Unset entries stay 0. MonitoringMode needs at least eight constants, because the catches
        // handle only NoSuchFieldError and not index errors.
        int[] map = new int[MonitoringMode.values().length];
        try {
            MonitoringMode.Companion companion = MonitoringMode.Companion;
            map[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MonitoringMode.Companion companion = MonitoringMode.Companion;
            map[6] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MonitoringMode.Companion companion = MonitoringMode.Companion;
            map[7] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$abus$xlockprotocol$dto$XLLockState = map;
    }
}
