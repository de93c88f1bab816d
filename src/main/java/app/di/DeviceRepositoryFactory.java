package app.di;

/**
 * Holds only the component provider; this class declares no creation methods.
 */
public final class DeviceRepositoryFactory {
    public final ComponentProvider component;

    public DeviceRepositoryFactory(ComponentProvider componentProvider) {
        this.component = componentProvider;
    }

    /**
     * Builds the controller of a hand transmitter over its BLE connection (AccessoryControllerProvider):
     * its button configurations are kept in a ButtonConfigDao over the app database (the database
     * class declares no accessor for it), the accessory syncer queues its status commands.
     */
    public final app.accessory.sync2.AccessoryController create(
            com.bravenex.ralsarix.core.database.entity.AccessoryEntity entity,
            com.bravenex.xlock.LockConnection lockConnection) {
        AppComponent appComponent = this.component.getComponent();
        return new app.accessory.sync2.AccessoryController(
                entity,
                (AccessoryDetailsFactory) appComponent.binding112.get(),
                appComponent.detailsViewModel(),
                lockConnection,
                new app.device2.DeviceSessionWorker((app.database.dao.LockDeviceRepository) appComponent.deviceDao.get()),
                new app.state2.AccessoryMetadataStore(),
                new app.bridge.login.BridgeLoginTask(),
                new app.connectivity.AccessoryNetworkSession(),
                new app.database.dao.ButtonConfigDao(appComponent.appDatabase.get()),
                appComponent.historyViewModel(),
                appComponent.getLockRepositoryHolder().get(),
                new app.mapping.DataMappers(16));
    }
}
