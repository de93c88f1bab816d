package app.core;

import C.PushDispatcher;

import Q1.LockDetailState;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.ui.screens2.DrawableBitmaps;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HandlerExecutor - Utility for Thread Pool and Handler Management
 *
 * This class provides access to a shared ExecutorService for background tasks
 * and a field for a Handler bound to a Looper.
 *
 * Key Features:
 *   - Fixed thread pool with 4 worker threads
 *   - Handler creation that handles API level differences
 *
 */
public final class HandlerExecutor extends DrawableBitmaps {

    // Lock object for synchronized access
    public final Object lock = new Object();

    // Shared thread pool for background operations
    public final ExecutorService executor = Executors.newFixedThreadPool(4,
            new PushDispatcher(2));

    // Handler for posting callbacks
    // Volatile ensures visibility across threads
    public volatile Handler mainHandler;

    /*
     * Creates a Handler with the specified Looper.
     * Handles API level differences for Handler creation:
     *   - API 28+: Uses LockDetailState.b()
     *   - Below API 28: Uses the hidden Handler constructor via reflection
     *   - Fallback: Uses standard public Handler(Looper) constructor
     *
     * @param looper the Looper to associate with the Handler
     * @return a Handler instance bound to the given Looper
     */
    public static Handler createHandler(Looper looper) {
        // From API 28 the handler comes from LockDetailState.b; the reflective path below is only
        // reached on older releases.
        if (Build.VERSION.SDK_INT >= 28) {
            return LockDetailState.b(looper);
        }

        // Every caught reflection failure ends in the public Handler(looper), so callers get a
        // handler bound to the same looper, but not an asynchronous one. Exceptions not caught
        // here, such as runtime exceptions, propagate to the caller.
        try {
            // Use reflection to access the hidden Handler constructor
            Class[] args = new Class[]{Looper.class, Handler.Callback.class, boolean.class};
            // Looks up the hidden Handler(Looper, Callback, boolean) constructor. A null callback
            // and TRUE for the async flag give a handler whose messages are not held back by sync
            // barriers.
            return (Handler) Handler.class.getDeclaredConstructor(args).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException e) {
            // Reflection failed, fall through to public constructor
        } catch (InstantiationException e) {
            // Reflection failed, fall through to public constructor
        } catch (NoSuchMethodException e) {
            // Hidden constructor not available, fall through to public constructor
        } catch (InvocationTargetException e) {
            // Reflection succeeded but constructor threw exception, use fallback
            return new Handler(looper);
        }

        // Fallback: create a normal Handler
        return new Handler(looper);
    }

}
