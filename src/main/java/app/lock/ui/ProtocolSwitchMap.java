/*
 * Builds a lookup table once, at class load, that maps positions in MonitoringMode to small case
 * numbers.
 */
package app.lock.ui;

import com.bravenex.ralsarix.core.dto.Tariff;
import com.bravenex.xlockprotocol.dto.MonitoringMode;
import com.bravenex.xlockprotocol.dto.MonitoringMode.Companion;

public abstract class ProtocolSwitchMap {
    /**
     * Indexed by position within MonitoringMode.values(); a slot left at 0 has no case number.
     */
    public static final int[] $SwitchMap$com$abus$xlockprotocol$dto$MonitoringMode;

    static {
        int[] modeMap = new int[MonitoringMode.values().length];
        try {
            // Slots 5, 6 and 7 get 1, 2 and 3 by fixed position, so the table depends on the
            // current order of the MonitoringMode constants.
            modeMap[5] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Companion companion = MonitoringMode.Companion;
            modeMap[6] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            Companion companion = MonitoringMode.Companion;
            modeMap[7] = 3;
        } catch (NoSuchFieldError e) {
        }
        int[] tariffMap = new int[Tariff.values().length];
        try {
            tariffMap[Tariff.Basic.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            tariffMap[Tariff.Professional.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$abus$xlockprotocol$dto$MonitoringMode = modeMap;
    }
}
