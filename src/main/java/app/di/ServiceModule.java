/*
 * The activity-retained Hilt component: it keeps the AppComponent and hands out one
 * ActivityRetainedLifecycle, created on first request by a kind-0 SwitchProvider and then cached.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class ServiceModule implements ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final AppComponent component;
    public final ServiceModule self = this;
    public final Provider provider;

    public ServiceModule(AppComponent appComponent) {
        this.component = appComponent;
        // The no-argument SwitchProvider has kind 0, whose get builds a new RetainedLifecycleImpl;
        // DoubleCheck caches the first value under a lock, so every call to
        // getActivityRetainedLifecycle on this module returns that same instance.
        this.provider = DoubleCheck.provider(new SwitchProvider());
    }

    /** The retained lifecycle of the activity (the registry that the provider keeps, one per module). */
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) provider.get();
    }
}
