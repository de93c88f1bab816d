package com.bravenex.ralsarix.manager;

import android.app.Application;
import android.util.Log;

import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

public final class AnalyticsInitializer {
    public final Application application;

    public AnalyticsInitializer(Application application) {
        this.application = application;
    }

    /**
     * Switches Crashlytics and Analytics collection to the given flag, while performance
     * monitoring is set off either way.
     */
    public final void setCollectionEnabled(boolean z10) {
        List initList = M6.e_2.a;
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(z10);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.application);
        Boolean valueOf = Boolean.valueOf(z10);
        h0_2 analyticsClient = firebaseAnalytics.a;
        analyticsClient.getClass();
        analyticsClient.b(new V_2(analyticsClient, valueOf, 1));
        Ma.a_2 perfLogger = Ia.b_2.d;
        Ia.b_2 performance = (Ia.b_2) C9.g_2.c().b(Ia.b_2.class);
        // performance monitoring is always switched off, whatever the analytics choice
        Boolean perfEnabled = Boolean.FALSE;
        synchronized (performance) {
            try {
                // If this throws IllegalStateException, the method returns leaving performance
                // settings as they were.
                C9.g_2.c();
            } catch (IllegalStateException e) {
                return;
            }
            // When g() is already true, nothing is stored and only the permanently-disabled
            // message is logged.
            if (!performance.b.g()) {
                Ka.a_2 config = performance.b;
                if (!config.g()) {
                    Ka.c_2.p().getClass();
                    // Stores isEnabled as false, since perfEnabled is never TRUE.
                    config.c.g("isEnabled", Boolean.TRUE.equals(perfEnabled));
                }
                performance.c = perfEnabled;
                if (Boolean.TRUE.equals(perfEnabled)) {
                    Ma.a_2 logger = Ia.b_2.d;
                    if (logger.b) {
                        logger.a.getClass();
                        Log.i("FirebasePerformance", "Firebase Performance is Enabled");
                    }
                } else if (perfEnabled.equals(performance.c)) {
                    Ma.a_2 logger = Ia.b_2.d;
                    if (logger.b) {
                        logger.a.getClass();
                        Log.i("FirebasePerformance", "Firebase Performance is Disabled");
                    }
                }
                return;
            }
            Ma.a_2 logger = Ia.b_2.d;
            if (logger.b) {
                logger.a.getClass();
                Log.i("FirebasePerformance", "Firebase Performance is permanently disabled");
            }
        }
    }
}
