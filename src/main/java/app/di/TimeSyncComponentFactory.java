package app.di;

/**
 * Factory that the lock sessions (LockDevice, LockDeviceAlt, LockPinMappingManager,
 * SmartXDeviceComponents) are given beside DeviceDetailsFactory and DashboardViewModelFactory.
 * The sessions call none of its members yet.
 */
public final class TimeSyncComponentFactory {
    public final ComponentProvider component;

    public TimeSyncComponentFactory(ComponentProvider componentProvider) {
        this.component = componentProvider;
    }

    /** The component's binding 13 builds it without the provider (it captures nothing). */
    public TimeSyncComponentFactory() {
        this.component = null;
    }
}
