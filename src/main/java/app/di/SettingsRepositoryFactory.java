package app.di;

/**
 * Holds only the component provider; this class declares no creation methods.
 */
public final class SettingsRepositoryFactory {
    public final ComponentProvider component;

    public SettingsRepositoryFactory(ComponentProvider componentProvider) {
        this.component = componentProvider;
    }

    /**
     * Builds the controller of a SmartX remote over its BLE connection (AccessoryControllerProvider):
     * the accessory DAO, the firmware updater and the transmitter DAO, with the key provider reading
     * secrets from the lock devices (its keyProvider).
     */
    public final app.accessory.sync2.AccessorySyncer create(
            com.bravenex.ralsarix.core.database.entity.AccessoryEntity entity,
            com.bravenex.xlock.LockConnection lockConnection) {
        AppComponent appComponent = this.component.getComponent();
        return new app.accessory.sync2.AccessorySyncer(
                entity,
                (AccessoryDetailsFactory) appComponent.binding112.get(),
                (app.database.dao.AccessoryDao) appComponent.accessoryDao.get(),
                appComponent.detailsViewModel(),
                lockConnection,
                new app.state2.AccessoryMetadataStore(),
                new app.bridge.login.BridgeLoginTask(),
                new app.connectivity.AccessoryNetworkSession(),
                new app.device2.DeviceSessionWorker((app.database.dao.LockDeviceRepository) appComponent.deviceDao.get()),
                (app.database.dao.SmartXHandTransmitterDao) appComponent.transmitterDao.get(),
                appComponent.getLockRepositoryHolder().get());
    }
}
