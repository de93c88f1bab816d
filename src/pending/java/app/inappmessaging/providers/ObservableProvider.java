// Library copy (stays out of the build): Firebase In-App Messaging's Dagger providers (the RxJava trigger streams).
package app.inappmessaging.providers;

import core.HashHelper;

import display.HtpDevice;

import inject.ObjectProvider;

import pool.PoolFactory;

import rx.Flowable;

import streams.Observable;
import streams.ObservableCreate;

import transform.Transformer;

/**
 * Produces either a new Observable built over the pool factory or the device object the factory
 * holds, chosen by kind.
 */
public final class ObservableProvider implements ObjectProvider {
    public final int kind;
    public final PoolFactory factory;

    public ObservableProvider(PoolFactory factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        PoolFactory factory = this.factory;
        switch (this.kind) {
            case 0:
                Transformer transformer = new Transformer(factory);
                int bufferSize = Flowable.BUFFER_SIZE;
                HashHelper.checkMode(3, "mode is null");
                // Each kind 0 call builds a fresh Transformer and ObservableCreate, and start() is
                // called on the resulting Observable before it is returned.
                ObservableCreate obj = new ObservableCreate(0, transformer);
                Observable pair = obj.toObservable();
                pair.start();
                return pair;
            default:
                // Any other kind returns factory.primary, the same object on every call.
                return (HtpDevice) factory.primary;
        }
    }
}
