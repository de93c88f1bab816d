/*
 * A Hilt service component that keeps the AppComponent it is built over; its body adds nothing
 * beyond that field and constructor.
 */
package app.di;

import app.notifications.NotificationServiceInjector;
import dagger.hilt.internal.GeneratedComponent;
import services.ServiceInjector;

public final class ServiceComponentFactory implements NotificationServiceInjector, ServiceInjector, dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
    public final AppComponent component;

    public ServiceComponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
