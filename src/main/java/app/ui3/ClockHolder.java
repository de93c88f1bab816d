/*
 * Chooses one shared ElapsedClock at class load: kind 0 if elapsedRealtimeNanos can be called,
 * otherwise kind 1, if the probe throws anything.
 */
package app.ui3;

import android.os.SystemClock;

public abstract class ClockHolder {
    public static final ElapsedClock CLOCK;

    static {
        ElapsedClock legacy;
        try {
            SystemClock.elapsedRealtimeNanos();
            legacy = new ElapsedClock(0);
        } catch (Throwable th) {
            SystemClock.elapsedRealtime();
            legacy = new ElapsedClock(1);
        }
        CLOCK = legacy;
    }
}
