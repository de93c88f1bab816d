package app.log.coroutine;

import android.app.Application;

/**
 * Holds the Application passed in; Companion is created once, when the class loads.
 */
public final class ApplicationHolder {
    public static final CacheKeyFactory Companion = new CacheKeyFactory();
    /**
     * How many times saved log-in credentials were received in this process (GetCredentialCoroutine:
     * only the first one, when it reads 0, takes the start-up time).
     */
    public static final java.util.concurrent.atomic.AtomicInteger appStartUpTime = new java.util.concurrent.atomic.AtomicInteger();
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }

    /** The application as a Context (the settings screen's log export reads the cache folder through it). */
    public android.content.Context getContext() {
        return application;
    }

    /** The companion object; it holds no state of its own. */
    public static final class CacheKeyFactory {
    }
}
