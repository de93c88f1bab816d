/*
 * Holds the ComponentProvider it is given and declares nothing more.
 */
package app.di;

public final class PermissionRepositoryFactory {
    public final ComponentProvider component;

    public PermissionRepositoryFactory(ComponentProvider componentProvider) {
        this.component = componentProvider;
    }
}
