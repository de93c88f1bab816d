/*
 * Holds the ComponentProvider it is given and declares nothing more.
 */
package app.di;

public final class LogRepositoryFactory {
    public final ComponentProvider component;

    public LogRepositoryFactory(ComponentProvider componentProvider) {
        this.component = componentProvider;
    }
}
