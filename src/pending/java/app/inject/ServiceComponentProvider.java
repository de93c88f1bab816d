package app.inject;

import app.di.AppComponent;

import app.di.ServiceComponentFactory;

import android.app.Application;
import android.app.Service;

import app.ui3.k1_2;

import fc.b_2;

public final class ServiceComponentProvider implements b_2 {
    public ServiceComponentFactory component;
    public final Service service;

    public ServiceComponentProvider(Service service) {
        this.service = service;
    }

    @Override
    public final Object c() {
        // The factory is created on the first call, and later calls return the same one. Unlike
        // the application provider, no locking is used here.
        if (this.component == null) {
            Application application = this.service.getApplication();
            // Fails fast when the application does not implement b_2, before any component lookup.
            if (application instanceof b_2) {
                this.component = new ServiceComponentFactory(((AppComponent) (DetachedCompanion) k1_2.c(application, DetachedCompanion.class)).webServerHolder);
            } else {
                throw new IllegalStateException("Hilt service must be attached to an @HiltAndroidApp Application. Found: " + application.getClass());
            }
        }
        return this.component;
    }
}
