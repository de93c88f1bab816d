/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which is served
 * only from Google's repository, not from Maven Central. It keeps the one switch the app uses: the
 * collection flag set at start-up. It records no traces and sends nothing.
 */
package com.google.firebase.perf;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private Boolean collectionEnabled;

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public synchronized void setPerformanceCollectionEnabled(boolean enable) {
        collectionEnabled = enable;
    }

    public synchronized boolean isPerformanceCollectionEnabled() {
        return collectionEnabled != null && collectionEnabled;
    }
}
