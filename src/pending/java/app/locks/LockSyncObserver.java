// Library copy: navigation-compose internals (its navigator destinations, NavHost effects and composable singletons, R8-renamed); callers use the real library; stays out of the build
package app.locks;

import E0.v_2;

import androidx.lifecycle.t_2;

public final class LockSyncObserver implements t_2 {
    public final boolean alwaysAdd;
    public final v_2 entries;
    public final M2.h_2 entry;

    public LockSyncObserver(v_2 entries, M2.h_2 entry, boolean alwaysAdd) {
        this.alwaysAdd = alwaysAdd;
        this.entries = entries;
        this.entry = entry;
    }

    @Override
    public final void f(androidx.lifecycle.v_2 owner, androidx.lifecycle.n_2 event) {
        M2.h_2 current = entry;
        boolean add = this.alwaysAdd;
        v_2 tracked = entries;
        // With alwaysAdd set, the entry is added on every event, even ON_STOP, which then removes
        // it at once.
        if (add && !tracked.contains(current)) {
            tracked.add(current);
        }
        // The contains check keeps at most one copy of the entry.
        if (event == androidx.lifecycle.n_2.ON_START && !tracked.contains(current)) {
            tracked.add(current);
        }
        if (event == androidx.lifecycle.n_2.ON_STOP) {
            tracked.remove(current);
        }
    }
}
