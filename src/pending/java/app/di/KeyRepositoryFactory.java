package app.di;

/**
 * Holds only the component provider; this class declares no creation methods.
 */
public final class KeyRepositoryFactory {
    public final ComponentProvider component;

    public KeyRepositoryFactory(ComponentProvider componentProvider) {
        this.component = componentProvider;
    }
}
