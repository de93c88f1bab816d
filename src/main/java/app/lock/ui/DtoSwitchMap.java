package app.lock.ui;

import com.bravenex.xlockprotocol.dto.MonitoringMode;

import app.ralvorix.button.SpliceStatus;

public abstract class DtoSwitchMap {
    public static final int[] $SwitchMap$com$abus$xlockprotocol$dto$DtoKind;

    /**
     * The lock button's status switch (StateActionHandler mode 0): the static block's status map,
     * where only ordinal 6 (SpliceStatus.Pending) maps to 1, which runs the primary action.
     */
    public static final int[] monitoringModeMap;

    static {
        // Sized to the enum's value count, so every ordinal has a slot. Slots left at zero match
        // no case.
        int[] kindMap = new int[MonitoringMode.values().length];
        try {
            kindMap[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MonitoringMode.Companion companion = MonitoringMode.Companion;
            kindMap[6] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MonitoringMode.Companion companion = MonitoringMode.Companion;
            kindMap[7] = 3;
        } catch (NoSuchFieldError e) {}
        int[] stateMap = new int[SpliceStatus.values().length];
        try {
            stateMap[6] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$abus$xlockprotocol$dto$DtoKind = kindMap;
        monitoringModeMap = stateMap;
    }
}
