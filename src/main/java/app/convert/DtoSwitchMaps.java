/*
 * Builds three int tables, one per enum, that map each constant's ordinal to a small case number
 * starting at 1, so a switch can index them with ordinal(). The static initializer fills all three
 * once, before any field of the class can be read, and slots no store reaches stay 0.
 */
package app.convert;

import com.bravenex.ralsarix.core.dto.ShareState;
import com.bravenex.ralsarix.core.dto.Tariff;
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration;

/**
 * Ordinal lookup tables used by switches over {@link ShareState}, {@link Tariff} and
 * {@link DrivewayConfiguration}.
 */
public abstract class DtoSwitchMaps {
    /**
     * Indexed by ShareState ordinal: Pending gives 1, Expired 2, Accepted 3 and Completed 4.
     */
    public static final int[] $SwitchMap$com$abus$ralsarix$core$dto$ShareState;
    public static final int[] $SwitchMap$com$abus$ralsarix$core$dto$Tariff;
    public static final int[] $SwitchMap$com$abus$xlockprotocol$dto$DrivewayConfiguration;

    static {
        int[] shareStates = new int[ShareState.values().length];
        // Each store has its own try, so if a constant is absent from the enum at run time, only
        // its slot stays 0 and class initialization still succeeds.
        try {
            shareStates[ShareState.Pending.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            shareStates[ShareState.Expired.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            shareStates[ShareState.Accepted.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            shareStates[ShareState.Completed.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$abus$ralsarix$core$dto$ShareState = shareStates;
        int[] tariffs = new int[Tariff.values().length];
        try {
            // Basic gives 1 and Professional gives 2; any further Tariff constants keep 0.
            tariffs[Tariff.Basic.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            tariffs[Tariff.Professional.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$abus$ralsarix$core$dto$Tariff = tariffs;
        // Driveway configurations are indexed by their fixed ordinals.
        int[] drivewayConfigurations = new int[DrivewayConfiguration.values().length];
        // Unlike the tables above, this one writes slots 0, 1 and 2 directly, so the enum needs at
        // least three constants. With fewer, the ArrayIndexOutOfBoundsException is not a
        // NoSuchFieldError, and class initialization fails.
        try {
            drivewayConfigurations[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            drivewayConfigurations[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            drivewayConfigurations[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$abus$xlockprotocol$dto$DrivewayConfiguration = drivewayConfigurations;
    }
}
