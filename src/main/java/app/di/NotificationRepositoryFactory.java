/*
 * Holds the ComponentProvider it is given and declares nothing more.
 */
package app.di;

public final class NotificationRepositoryFactory {
    public final ComponentProvider component;

    public NotificationRepositoryFactory(ComponentProvider componentProvider) {
        this.component = componentProvider;
    }
}
