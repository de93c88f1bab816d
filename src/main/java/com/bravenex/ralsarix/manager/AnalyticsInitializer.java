/*
 * Turns the app's Firebase data collection on or off as one setting. setCollectionEnabled applies
 * the same flag to Crashlytics and to Analytics, and Analytics is fetched for the stored
 * Application.
 */
package com.bravenex.ralsarix.manager;

import android.app.Application;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.FirebasePerformance;

import java.util.List;

public final class AnalyticsInitializer {
    public final Application application;

    public AnalyticsInitializer(Application application) {
        this.application = application;
    }

    /**
     * A single call sets both services from the same flag. The Analytics instance needs the
     * Application context, which is why the constructor keeps it.
     */
    public final void setCollectionEnabled(boolean z10) {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(z10);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.application);
        firebaseAnalytics.setAnalyticsCollectionEnabled(z10);
        // performance monitoring is always switched off, whatever the analytics choice
        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(false);
    }
}
