// Library copy (stays out of the build): a Firebase In-App Messaging Dagger provider.
package app.inappmessaging.providers;

import android.app.Application;

import app.firebase.ref.DetachedCompanion;
import app.fonts.ProviderModule;

import display.DeviceFragmentHolder;
import display.MobileDevice;

import inject.ObjectProvider;

import lazy.LazyProvider;

import limits.RateLimiter;

import scoped.ScopedProvider;

/**
 * Builds a new DeviceFragmentHolder on each get from the application, a MobileDevice listener and
 * two objects held by the module.
 */
public final class ClientProvider implements ObjectProvider {
    public final ProviderModule component;
    public final LazyProvider clientProvider;
    public final ScopedProvider applicationProvider;
    public final ScopedProvider listenerProvider;

    public ClientProvider(ProviderModule component, LazyProvider clientProvider,
            ScopedProvider applicationProvider, ScopedProvider listenerProvider) {
        this.component = component;
        this.clientProvider = clientProvider;
        this.applicationProvider = applicationProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        // Both scoped providers are queried on every call, before the holder is built.
        Application application = (Application) this.applicationProvider.get();
        MobileDevice listener = (MobileDevice) this.listenerProvider.get();
        // clientProvider is handed over as the provider itself, not as a value obtained from it.
        // The module's primary and tertiary must be a DetachedCompanion and a RateLimiter, or the
        // casts throw ClassCastException.
        DeviceFragmentHolder client = new DeviceFragmentHolder(
                this.clientProvider,
                (DetachedCompanion) this.component.primary,
                application,
                (RateLimiter) this.component.tertiary,
                listener);
        return client;
    }
}
