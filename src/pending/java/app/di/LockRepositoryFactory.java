package app.di;

/**
 * Holds only the component provider; this class declares no creation methods.
 */
public final class LockRepositoryFactory {
    public final ComponentProvider component;

    public LockRepositoryFactory(ComponentProvider componentProvider) {
        this.component = componentProvider;
    }
}
