package app.di;

/**
 * Holds only the component provider; this class declares no creation methods.
 */
public final class AuthRepositoryFactory {
    public final ComponentProvider component;

    public AuthRepositoryFactory(ComponentProvider componentProvider) {
        this.component = componentProvider;
    }
}
