/*
 * Reads elapsed time since boot in nanoseconds. Kind 0 uses the nanosecond call; any other kind
 * scales milliseconds, so 5 ms reads 5,000,000.
 */
package app.ui3;

import android.os.SystemClock;

public final class ElapsedClock {
    public static final int STABLE = 0;
    public static final int STABLE_EXTRA = 0;
    public final int kind;

    public ElapsedClock(int kind) {
        this.kind = kind;
    }

    public final long elapsedNanos() {
        switch (this.kind) {
            case 0:
                return SystemClock.elapsedRealtimeNanos();
            default:
                return SystemClock.elapsedRealtime() * 1000000;
        }
    }
}
