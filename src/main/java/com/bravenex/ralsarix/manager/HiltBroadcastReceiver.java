/*
 * Base for broadcast receivers that pull their dependencies from the Hilt application component
 * the first time onReceive runs. Double-checked locking on injectLock, together with the volatile
 * injected flag, makes injection happen once even when broadcasts arrive on several threads. The
 * injection casts this to OpenLockBroadcastReceiver and sets its lockController from AppComponent,
 * so any other subclass fails with ClassCastException. Injected fields are set only after this
 * onReceive has run.
 */
package com.bravenex.ralsarix.manager;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Preconditions;

import app.di.AppComponent;

public abstract class HiltBroadcastReceiver extends BroadcastReceiver {
    public final Object injectLock = new Object();
    /**
     * The field is volatile so that the unlocked read at the top of onReceive sees the write made
     * under the lock.
     */
    public volatile boolean injected = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.injectLock) {
                // The flag is checked again under the lock because another thread may have
                // finished injection while this one waited.
                if (!this.injected) {
                    Application application = Contexts.getApplication(context.getApplicationContext());
                    boolean z10 = application instanceof GeneratedComponentManager;
                    Class<?> cls = application.getClass();
                    if (z10) {
                        // The generated component is cast to Navigator and then to AppComponent; a
                        // component of any other type throws ClassCastException.
                        Navigator component = (Navigator) ((GeneratedComponentManager) application).generatedComponent();
                        OpenLockBroadcastReceiver openLockBroadcastReceiver = (OpenLockBroadcastReceiver) this;
                        AppComponent appComponent = (AppComponent) component;
                        openLockBroadcastReceiver.lockController = (app.accessory2.LockControllerRegistry) appComponent.lockControllerRegistry.get();
                        // This requires the module to provide a non-null Application; a null
                        // throws NullPointerException before injected is set.
                        Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.module));
                        // The flag is set last, so if any step above throws, injected stays false
                        // and the next broadcast tries again.
                        this.injected = true;
                    } else {
                        // An application not implementing GeneratedComponentManager is rejected.
                        throw new IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " + cls);
                    }
                }
            }
        }
    }
}
