/*
 * Builds, once when the class loads, a table from Tariff ordinals to small case numbers. Basic
 * maps to 1, Professional to 2, and every other Tariff constant to 0, so a switch on a Tariff can
 * test these numbers instead of the enum ordinals.
 */
package app.abus.ui2;

import com.bravenex.ralsarix.core.dto.Tariff;
import com.bravenex.xlockprotocol.dto.XLTrackingMode;

public abstract class TariffOrdinalMap {
    public static final int[] $SwitchMap$com$abus$ralsarix$core$dto$Tariff;

    static {
        int[] tariffMap = new int[Tariff.values().length];
        // If a constant is missing from the Tariff class at run time, NoSuchFieldError is caught
        // and that slot stays 0.
        try {
            tariffMap[Tariff.Basic.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            tariffMap[Tariff.Professional.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$abus$ralsarix$core$dto$Tariff = tariffMap;
        int[] trackingModeMap = new int[XLTrackingMode.values().length];
        try {
            trackingModeMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            kotlin.enums.EnumEntries entries = XLTrackingMode.getEntries();
            trackingModeMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            kotlin.enums.EnumEntries entries = XLTrackingMode.getEntries();
            trackingModeMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            kotlin.enums.EnumEntries entries = XLTrackingMode.getEntries();
            trackingModeMap[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
    }
}
