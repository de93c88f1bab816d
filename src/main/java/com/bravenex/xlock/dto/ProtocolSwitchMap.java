/*
 * Static lookup tables mapping an enum ordinal to a small branch number, built once when the class
 * loads. Each table is sized to the enum's values().length, and slots left unset stay 0.
 */
package com.bravenex.xlock.dto;

import com.bravenex.xlockprotocol.dto.XLMotorState;
import com.bravenex.xlockprotocol.dto.XLShackleState;

public abstract class ProtocolSwitchMap {
    public static final int[] $SwitchMap$com$abus$xlockprotocol$dto$XLStatusKind;
    public static final int[] $SwitchMap$com$abus$xlockprotocol$dto$XLStateKind;

    static {
        // Here ordinal 1 maps to 1, ordinal 0 to 2 and ordinal 2 to 3, so a constant at ordinal 0
        // takes branch 2. Each store sits in its own try, so a NoSuchFieldError leaves only that
        // slot at 0.
        int[] statusMap = new int[XLShackleState.values().length];
        try {
            XLShackleState.Companion companion = XLShackleState.Companion;
            statusMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            XLShackleState.Companion companion = XLShackleState.Companion;
            statusMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            XLShackleState.Companion companion = XLShackleState.Companion;
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$abus$xlockprotocol$dto$XLStatusKind = statusMap;
        // This table is ordinal plus one: ordinals 0, 1 and 2 map to 1, 2 and 3.
        int[] stateMap = new int[XLMotorState.values().length];
        try {
            XLMotorState.Companion companion = XLMotorState.Companion;
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            XLMotorState.Companion companion = XLMotorState.Companion;
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            XLMotorState.Companion companion = XLMotorState.Companion;
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$abus$xlockprotocol$dto$XLStateKind = stateMap;
    }

}
