/*
 * Stand-in for Firebase Performance Monitoring's ConfigResolver (com.google.firebase:firebase-perf, served only
 * from Google's repository, not from Maven Central): the shared instance that the performance
 * component's provider (app.di.SwitchProvider) hands out. It holds no settings and sends nothing.
 */
package com.google.firebase.perf.config;

public class ConfigResolver {
    private static final ConfigResolver INSTANCE = new ConfigResolver();

    public static ConfigResolver getInstance() {
        return INSTANCE;
    }
}
