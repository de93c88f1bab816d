/*
 * Holds the ComponentProvider it is given and declares nothing more.
 */
package app.di;

public final class ScheduleRepositoryFactory {
    public final ComponentProvider component;

    public ScheduleRepositoryFactory(ComponentProvider componentProvider) {
        this.component = componentProvider;
    }
}
