package com.bravenex.xlock.dto;

import com.bravenex.xlockprotocol.dto.XLStateKind;
import com.bravenex.xlockprotocol.dto.XLStateKindCompanion;
import com.bravenex.xlockprotocol.dto.XLStatusKind;
import com.bravenex.xlockprotocol.dto.XLStatusKindCompanion;

/**
 * Maps enum ordinals to switch case numbers. Slots left at 0 fall to the default branch.
 */
public abstract class ProtocolSwitchMap {
    public static final int[] $SwitchMap$com$abus$xlockprotocol$dto$XLStatusKind;
    public static final int[] $SwitchMap$com$abus$xlockprotocol$dto$XLStateKind;

    static {
        // The index is the ordinal: ordinal 1 maps to case 1, ordinal 0 to case 2, and ordinal 2
        // to case 3. Reordering XLStatusKind changes which case runs.
        int[] statusMap = new int[XLStatusKind.values().length];
        // Only NoSuchFieldError is caught. An enum with fewer than three constants fails class
        // initialization with an index error.
        try {
            XLStatusKindCompanion companion = XLStatusKind.Companion;
            statusMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            XLStatusKindCompanion companion = XLStatusKind.Companion;
            statusMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            XLStatusKindCompanion companion = XLStatusKind.Companion;
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$abus$xlockprotocol$dto$XLStatusKind = statusMap;
        int[] stateMap = new int[XLStateKind.values().length];
        try {
            XLStateKindCompanion companion = XLStateKind.Companion;
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            XLStateKindCompanion companion = XLStateKind.Companion;
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            XLStateKindCompanion companion = XLStateKind.Companion;
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$abus$xlockprotocol$dto$XLStateKind = stateMap;
    }

}
