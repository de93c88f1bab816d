package app.di;

import app.notifications.NotificationServiceInjector;
import generated.ComponentMarker;
import services.ServiceInjector;

/**
 * Holds only the app component; no further members are declared here.
 */
public final class ServiceComponentFactory implements NotificationServiceInjector, ServiceInjector, ComponentMarker {
    public final AppComponent component;

    public ServiceComponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
