// Library copy: androidx.loader.app.LoaderManagerImpl.LoaderViewModel; stays out of the build
package app.loader;

import U.Y_2;

import androidx.lifecycle.b0_2;

import app.core2.LoaderListener;

/**
 * Holds LoaderObserver entries in observers. f detaches each one, checks that it is its loader's
 * registered listener, clears that registration and the loader's flags, then empties the
 * collection.
 */
public class LoaderViewModel extends b0_2 {
    /**
     * Kind 0 makes the factory build a LoaderViewModel.
     */
    public static final LoaderObserverFactory FACTORY = new LoaderObserverFactory(0);
    public boolean cleared = false;

    public final Y_2 observers = new Y_2(0);

    @Override
    public final void f() {
        int index = 0;

        // count is read once, so entries added during teardown are not visited.
        for (int count = this.observers.f(); index < count; ++index) {
            LoaderObserver info = (LoaderObserver) this.observers.g(index);
            LoaderListener loader = info.loader;
            loader.resetState();
            loader.closing = true;
            RequestMonitor monitor = info.observer;
            if (monitor != null) {
                info.i(monitor);
            }

            LoaderObserver registered = loader.listener;
            // If the loader's listener is null or belongs to another observer, the throw stops the
            // loop and leaves later entries and the collection uncleared.
            if (registered == null) {
                throw new IllegalStateException("No listener register");
            }

            if (registered != info) {
                throw new IllegalArgumentException("Attempting to unregister the wrong listener");
            }

            loader.listener = null;
            if (monitor != null) {
                boolean enabled = monitor.enabled;
            }

            // Ends with stopped set and running, closing and pending off; closing was on only
            // during the detach above.
            loader.stopped = true;
            loader.running = false;
            loader.closing = false;
            loader.pending = false;
        }

        // Drop all stored entries and reset the collection.
        int size = this.observers.W;
        Object[] values = this.observers.V_3;
        for (int i = 0; i < size; ++i) {
            // Slots 0 to W-1 are nulled before W drops to 0 and s to false.
            values[i] = null;
        }
        this.observers.W = 0;
        this.observers.s = false;
    }
}
