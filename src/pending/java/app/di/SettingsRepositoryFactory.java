package app.di;

/**
 * Holds only the component provider; this class declares no creation methods.
 */
public final class SettingsRepositoryFactory {
    public final ComponentProvider component;

    public SettingsRepositoryFactory(ComponentProvider componentProvider) {
        this.component = componentProvider;
    }
}
