// Library copy (stays out of the build): dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$ActivityRetainedComponentViewModel (Hilt)
package app.inject;

import app.adapter.ObjectAdapter;

import app.di.ServiceModule;

import androidx.lifecycle.b0_2;

import app.ui3.k1_2;

/**
 * Keeps a ServiceModule entry point and an ObjectAdapter, and overrides f.
 */
public final class ServiceViewModel extends b0_2 {
    public final ServiceModule entryPoint;
    public final ObjectAdapter cache;

    public ServiceViewModel(ServiceModule serviceModule, ObjectAdapter objectAdapter) {
        this.entryPoint = serviceModule;
        this.cache = objectAdapter;
    }

    @Override
    public final void f() {
        ((cc.h_2) ((ServiceModule) ((ConfigureLockBlock) k1_2.c(this.entryPoint, ConfigureLockBlock.class))).provider.get()).a();
    }
}
