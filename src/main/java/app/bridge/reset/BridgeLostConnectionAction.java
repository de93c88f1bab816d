/*
 * No-argument callback that moves the navigator on from a lost-connection screen. actionIndex 0
 * opens the bridge reboot screen with the Bluetooth scenario; any other index opens the
 * change-network screen.
 */
package app.bridge.reset;

import app.navigation.ScreenNavigator;
import com.bravenex.ralsarix.navigation.Screen;
import com.bravenex.ralsarix.screen.bridge.details.BridgeRebootViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BridgeLostConnectionAction implements Function0 {
    /**
     * Supplies the ObteLioDto handed to whichever screen is opened.
     */
    public final Screen.BridgeLostConnection connection;
    public final int actionIndex;
    public final ScreenNavigator navigator;

    public BridgeLostConnectionAction(ScreenNavigator navigator, Screen.BridgeLostConnection connection, int actionIndex) {
        this.actionIndex = actionIndex;
        this.navigator = navigator;
        this.connection = connection;
    }

    @Override
    public final Object invoke() {
        Unit unit;
    switch (this.actionIndex) {
        case 0:
            navigator.navigateTo(new com.bravenex.ralsarix.navigation.Screen.BridgeReboot(connection.getObteLioDto(), BridgeRebootViewModel.Scenario.ViaBluetooth.INSTANCE));
                    unit = Unit.INSTANCE;
            break;
        // Reached for every index except 0, for example 1 or -1. Both branches pass the same dto
        // from connection.
        default :
            navigator.navigateTo(new com.bravenex.ralsarix.navigation.Screen.BridgeChangeNetwork(connection.getObteLioDto()));
                    unit = Unit.INSTANCE;
    }
    return unit;
}
}
