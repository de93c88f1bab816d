package app.di;

/**
 * Holds only the component provider; this class declares no creation methods.
 */
public final class DeviceRepositoryFactory {
    public final ComponentProvider component;

    public DeviceRepositoryFactory(ComponentProvider componentProvider) {
        this.component = componentProvider;
    }
}
