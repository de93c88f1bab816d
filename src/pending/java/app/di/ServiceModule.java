package app.di;

import app.inject.RetainedComponent;
import app.inject.RetainedEntryPoint;
import generated.ComponentMarker;
import provider.Provider;
import provider.ScopedProvider;

public final class ServiceModule implements RetainedComponent, RetainedEntryPoint, ComponentMarker {
    public final AppComponent component;
    /**
     * Always refers to this same instance.
     */
    public final ServiceModule self = this;
    public final Provider provider;

    public ServiceModule(AppComponent appComponent) {
        this.component = appComponent;
        // The no-argument constructor gives kind 0. The scoped wrapper then creates one registry
        // per module instance rather than one per call.
        this.provider = ScopedProvider.of(new SwitchProvider());
    }
}
