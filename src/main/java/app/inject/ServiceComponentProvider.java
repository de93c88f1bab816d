/*
 * Gives a Service its ServiceComponentFactory, built on the first call from the application's
 * AppComponent. Later calls reuse it. The application must act as a GeneratedComponentManager.
 */
package app.inject;

import app.di.AppComponent;

import app.di.ServiceComponentFactory;

import android.app.Application;
import android.app.Service;

import dagger.hilt.internal.GeneratedComponentManager;

public final class ServiceComponentProvider implements GeneratedComponentManager<Object> {
    /**
     * Null until the first generatedComponent call. It has no lock and is not volatile.
     */
    public ServiceComponentFactory component;
    public final Service service;

    public ServiceComponentProvider(Service service) {
        this.service = service;
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            Application application = this.service.getApplication();
            // Fails fast when the application does not implement GeneratedComponentManager, before any component lookup.
            if (application instanceof GeneratedComponentManager) {
                // The application's component must be an AppComponent, or this cast throws
                // ClassCastException.
                this.component = new ServiceComponentFactory((AppComponent) ((GeneratedComponentManager<?>) application).generatedComponent());
            } else {
                throw new IllegalStateException("Hilt service must be attached to an @HiltAndroidApp Application. Found: " + application.getClass());
            }
        }
        return this.component;
    }
}
