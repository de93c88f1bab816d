package app.inject;

import app.adapter.ObjectAdapter;

import app.di.ServiceModule;

import androidx.lifecycle.ViewModel;

import dagger.hilt.EntryPoints;

public final class ServiceViewModel extends ViewModel {
    public final ServiceModule entryPoint;
    public final ObjectAdapter cache;

    public ServiceViewModel(ServiceModule serviceModule, ObjectAdapter objectAdapter) {
        this.entryPoint = serviceModule;
        this.cache = objectAdapter;
    }

    /**
     * The entry-point lookup and the provider get are repeated on every call. Nothing is held
     * between calls.
     */
    @Override
    public final void f() {
        ((cc.h_2) ((ServiceModule) ((ConfigureLockBlock) EntryPoints.get(this.entryPoint, ConfigureLockBlock.class))).provider.get()).a();
    }
}
