package app.di;

/**
 * The keypad controller factory of binding 115 (AccessoryControllerProvider).
 */
public final class LockRepositoryFactory {
    public final ComponentProvider component;

    public LockRepositoryFactory(ComponentProvider componentProvider) {
        this.component = componentProvider;
    }

    /**
     * Builds the controller of a keypad over its BLE connection (AccessoryControllerProvider,
     * binding 115): the entity observer factory of binding 112, a session observer over the
     * accessory sessions (its keyProvider) and a secrets reader over the lock devices (its
     * connection, which addUserPinMapping reads through), the keypad's DAOs and the component's
     * accessory builders.
     */
    public final app.accessory.sync2.AccessoryKeypadDevice create(
            com.bravenex.ralsarix.core.database.entity.AccessoryEntity entity,
            com.bravenex.xlock.LockConnection lockConnection) {
        AppComponent appComponent = this.component.getComponent();
        return new app.accessory.sync2.AccessoryKeypadDevice(
                entity,
                (AccessoryDetailsFactory) appComponent.binding112.get(),
                appComponent.sessionsViewModel(),
                appComponent.detailsViewModel(),
                new app.device2.DeviceSessionWorker((app.database.dao.LockDeviceRepository) appComponent.deviceDao.get()),
                lockConnection,
                new app.state2.AccessoryMetadataStore(),
                new app.bridge.login.BridgeLoginTask(),
                new app.connectivity.AccessoryNetworkSession(),
                (app.database.dao.AccessoryReader) appComponent.accessoryReader.get(),
                (app.database.dao.AccessoryDaoImpl) appComponent.accessoryRelationDao.get(),
                appComponent.historyViewModel(),
                appComponent.getLockRepositoryHolder().get(),
                new app.mapping.DataMappers(16));
    }
}
