/*
 * Stand-in for Firebase Performance Monitoring's SessionManager (com.google.firebase:firebase-perf, served only
 * from Google's repository, not from Maven Central): the shared instance that the performance
 * component's provider (app.di.SwitchProvider) hands out. It holds no settings and sends nothing.
 */
package com.google.firebase.perf.session;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}
