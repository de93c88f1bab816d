package app.core;

import app.auth.ModeExecutor;
import app.ui.screens2.DrawableBitmaps;

/**
 * AppSingleton - Singleton for Application-wide Services
 *
 * Holds the application-wide HandlerExecutor, which provides:
 *   - Thread pool executor for background tasks
 *   - Handler creation for a given Looper
 *
 * Thread-safe double-checked locking implementation for lazy initialization.
 *
 */
public final class AppSingleton extends DrawableBitmaps {
    /**
     * volatile is required for double-checked locking; without it another thread could see a
     * non-null reference before the constructor's writes, including handlerHolder, are visible.
     */
    public static volatile AppSingleton instance;
    public static final ModeExecutor defaultConfig = new ModeExecutor(1);

    public final HandlerExecutor handlerHolder = new HandlerExecutor();

    /**
     * Returns the singleton instance, creating it if necessary.
     * Thread-safe using double-checked locking.
     *
     * @return the AppSingleton instance
     */
    public static AppSingleton getInstance() {
        if (instance == null) {
            synchronized (AppSingleton.class) {
                // Double-check inside synchronized block
                if (instance == null) {
                    // Only the first thread to take the lock while instance is null gets here;
                    // later callers return at the unlocked check above.
                    instance = new AppSingleton();
                }
            }
        }
        return instance;
    }

}
