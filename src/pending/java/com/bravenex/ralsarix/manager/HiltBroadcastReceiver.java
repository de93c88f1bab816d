package com.bravenex.ralsarix.manager;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui3.G5_2;

import app.di.AppComponent;

public abstract class HiltBroadcastReceiver extends BroadcastReceiver {
    public final Object injectLock = new Object();
    public volatile boolean injected = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Checked again inside the lock; the volatile flag lets later broadcasts skip locking once
        // injection is done.
        if (!this.injected) {
            synchronized (this.injectLock) {
                if (!this.injected) {
                    Application application = G5_2.g(context.getApplicationContext());
                    boolean z10 = application instanceof fc.b_2;
                    Class<?> cls = application.getClass();
                    if (z10) {
                        Navigator component = (Navigator) ((fc.b_2) application).c();
                        // Only OpenLockBroadcastReceiver can pass here; another subclass fails
                        // with ClassCastException.
                        OpenLockBroadcastReceiver openLockBroadcastReceiver = (OpenLockBroadcastReceiver) this;
                        AppComponent appComponent = (AppComponent) component;
                        openLockBroadcastReceiver.lockController = (o4.x_2) appComponent.lockControllerProvider.get();
                        c9.m_2.g(G5_2.g(appComponent.module.s));
                        // Set last, so if any step above throws, the next broadcast retries
                        // injection.
                        this.injected = true;
                    } else {
                        // An application not implementing fc.b_2 is rejected.
                        throw new IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " + cls);
                    }
                }
            }
        }
    }
}
