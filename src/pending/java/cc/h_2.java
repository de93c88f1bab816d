// Library copy (stays out of the build): Hilt dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl (main-thread check, onCleared listeners).
package cc;

import android.os.Looper;

import app.ui3.I5_2;

import java.util.HashSet;
import java.util.Iterator;

import v1.o_2;

public final class h_2 {
    public final HashSet a = new HashSet<>();

    public final void a() {
        // remember the main thread once, then only allow calls from it
        if (I5_2.a == null) {
            I5_2.a = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != I5_2.a) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        // An empty set returns normally. Any element makes the call throw whatever o_2.a builds
        // from the iterator.
        Iterator iterator = this.a.iterator();
        if (iterator.hasNext()) {
            throw o_2.a(iterator);
        }
    }
}
