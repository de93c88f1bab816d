/*
 * Stand-in for Firebase Performance Monitoring's RemoteConfigManager (com.google.firebase:firebase-perf, served only
 * from Google's repository, not from Maven Central): the shared instance that the performance
 * component's provider (app.di.SwitchProvider) hands out. It holds no settings and sends nothing.
 */
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}
