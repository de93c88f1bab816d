/*
 * Holds the ComponentProvider it is given and declares nothing more.
 */
package app.di;

public final class ProfileRepositoryFactory {
    public final ComponentProvider component;

    public ProfileRepositoryFactory(ComponentProvider componentProvider) {
        this.component = componentProvider;
    }
}
