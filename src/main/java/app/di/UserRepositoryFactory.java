/*
 * Holds the ComponentProvider it is given and declares nothing more.
 */
package app.di;

public final class UserRepositoryFactory {
    public final ComponentProvider component;

    public UserRepositoryFactory(ComponentProvider componentProvider) {
        this.component = componentProvider;
    }
}
