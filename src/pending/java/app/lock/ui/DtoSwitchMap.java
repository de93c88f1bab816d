package app.lock.ui;

import com.bravenex.xlockprotocol.dto.DtoKind;
import com.bravenex.xlockprotocol.dto.DtoKindCompanion;

import state.LockStateKind;

public abstract class DtoSwitchMap {
    public static final int[] $SwitchMap$com$abus$xlockprotocol$dto$DtoKind;

    static {
        // Sized to the enum's value count, so every ordinal has a slot. Slots left at zero match
        // no case.
        int[] kindMap = new int[DtoKind.values().length];
        try {
            kindMap[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DtoKindCompanion companion = DtoKind.Companion;
            kindMap[6] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DtoKindCompanion companion = DtoKind.Companion;
            kindMap[7] = 3;
        } catch (NoSuchFieldError e) {}
        int[] stateMap = new int[LockStateKind.values().length];
        try {
            stateMap[6] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$abus$xlockprotocol$dto$DtoKind = stateMap;
    }
}
