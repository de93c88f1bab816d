package app.di;

/**
 * Holds only the component provider; this class declares no creation methods.
 */
public final class KeyRepositoryFactory {
    public final ComponentProvider component;

    public KeyRepositoryFactory(ComponentProvider componentProvider) {
        this.component = componentProvider;
    }

    /**
     * Builds the controller of a finger scanner over its BLE connection (AccessoryControllerProvider):
     * the scanner and fingerprint DAOs, the fingerprint component over the backend, and the two
     * session workers (the key provider over the lock devices, the other over the accessory
     * sessions).
     */
    public final app.accessory.sync2.AccessorySynchronizer create(
            com.bravenex.ralsarix.core.database.entity.AccessoryEntity entity,
            com.bravenex.xlock.LockConnection lockConnection) {
        AppComponent appComponent = this.component.getComponent();
        app.backend.BackendRepository backend = appComponent.getLockRepositoryHolder().get();
        app.database.dao.FingerprintRepository fingerprintDao =
                (app.database.dao.FingerprintRepository) appComponent.fingerprintRepository.get();
        app.database.dao.FingerprintActionRepository fingerprintActionDao =
                (app.database.dao.FingerprintActionRepository) appComponent.fingerprintActionRepository.get();
        return new app.accessory.sync2.AccessorySynchronizer(
                entity,
                (AccessoryDetailsFactory) appComponent.binding112.get(),
                appComponent.detailsViewModel(),
                lockConnection,
                new app.state2.AccessoryMetadataStore(),
                new app.bridge.login.BridgeLoginTask(),
                new app.connectivity.AccessoryNetworkSession(),
                new app.continuation.FingerprintRepository(backend, fingerprintDao, fingerprintActionDao),
                appComponent.sessionsViewModel(),
                (app.database.dao.LockDeviceRepository2) appComponent.cfaRelationDao.get(),
                fingerprintActionDao,
                fingerprintDao,
                appComponent.historyViewModel(),
                backend,
                new app.mapping.DataMappers(16),
                new app.device2.DeviceSessionWorker((app.database.dao.LockDeviceRepository) appComponent.deviceDao.get()));
    }
}
