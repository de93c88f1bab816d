package app.di;

/**
 * Holds only the component provider; this class declares no creation methods.
 */
public final class AuthRepositoryFactory {
    public final ComponentProvider component;

    public AuthRepositoryFactory(ComponentProvider componentProvider) {
        this.component = componentProvider;
    }

    /**
     * Builds the controller of a Wi-Fi bridge over its BLE connection (BridgeControllerProvider,
     * binding 101): each bridge gets its own WLAN connector, login task and network session.
     */
    public final app.accessory.sync2.ObteLioDevice create(
            com.bravenex.xlock.LockConnection lockConnection,
            com.bravenex.ralsarix.core.database.entity.ObteLioEntity entity) {
        return new app.accessory.sync2.ObteLioDevice(
                lockConnection,
                entity,
                this.component.getBridgeDao(),
                new app.sync2.WlanConnector(),
                this.component.getComponent().binding102.get(),
                new app.bridge.login.BridgeLoginTask(),
                new app.connectivity.AccessoryNetworkSession(this.component.getComponent().bleScanner.get()));
    }
}
