// Library copy: androidx.loader.app.LoaderManagerImpl.LoaderInfo; stays out of the build
package app.loader;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.v_2;

import app.core2.LoaderListener;
import app.ui3.DumpUtils;
import async.BackgroundTask;

/**
 * Connects one LoaderListener to observer registration. The constructor claims the loader's single
 * listener slot, g resets the loader's flags and starts a new BackgroundTask, h clears running,
 * and i also forgets the stored source and observer.
 */
public final class LoaderObserver extends E_2 {
    public final LoaderListener loader;
    public RequestMonitor observer;
    public v_2 source;

    /**
     * Throws IllegalStateException when the loader already has a listener; LoaderViewModel.f
     * clears the slot again.
     */
    public LoaderObserver(LoaderListener loader) {
        this.loader = loader;
        if (loader.listener != null) {
            throw new IllegalStateException("There is already a listener registered");
        } else {
            loader.listener = this;
        }
    }

    @Override
    public final void g() {
        LoaderListener loader = this.loader;
        loader.running = true;
        loader.stopped = false;
        loader.closing = false;
        // Leftover permits are drained and the loader state is reset before the new task is made
        // and start runs.
        loader.permits.drainPermits();
        loader.resetState();
        loader.task = new BackgroundTask(loader);
        loader.start();
    }

    @Override
    public final void h() {
        // Only running changes; stopped, closing and task keep the values g gave them.
        this.loader.running = false;
    }

    @Override
    public final void i(F_2 removed) {
        super.i(removed);
        this.source = null;
        this.observer = null;
    }

    // Removes the stored observer and registers it again with the stored source.
    public final void attachIfReady() {
        v_2 owner = this.source;
        RequestMonitor monitor = this.observer;
        if (owner != null && monitor != null) {
            // Calls super.i rather than this.i, so source and observer stay set for the e call
            // that registers the monitor again.
            super.i(monitor);
            this.e(owner, monitor);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(64);
        builder.append("LoaderInfo{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" #");
        // The number after # is always 0, giving text like LoaderInfo{1b6d3586 #0 : ...}} with the
        // loader details from DumpUtils in the middle.
        builder.append(0);
        builder.append(" : ");
        DumpUtils.appendInfo(builder, this.loader);
        builder.append("}}");
        return builder.toString();
    }
}
