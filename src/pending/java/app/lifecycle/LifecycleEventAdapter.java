/*
 * Observer whose f handles a single event according to kind. Kind 0 compares the event with target
 * and, on a match, runs a callback it reads out of holder. Other kinds act only on n_2.ON_CREATE
 * and wire a dispatcher obtained for holder into target.
 */
package app.lifecycle;

import android.window.OnBackInvokedDispatcher;

import androidx.compose.runtime.X_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

/**
 * Lifecycle observer. Kind 0 runs the stored callback when the target event arrives; other kinds
 * hand the activity's {@link OnBackInvokedDispatcher} to the target on {@code ON_CREATE}.
 */
public final class LifecycleEventAdapter implements t_2 {
    public final int kind;
    public final Object target;
    public final Object holder;

    public LifecycleEventAdapter(int kind, Object target, Object holder) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    @Override // androidx.lifecycle.t_2
    public final void f(v_2 owner, n_2 event) {
        switch (this.kind) {
            case 0:
                if (event == ((n_2) this.target)) {
                    ((rd.a_2) ((X_2) this.holder).getValue()).invoke();
                    break;
                }
                break;
            default:
                if (event == n_2.ON_CREATE) {
                    OnBackInvokedDispatcher dispatcher = app.window.BackDispatcherCompat.getOnBackInvokedDispatcher((c.k_2) this.holder);
                    c.t_2 backDispatcher = (c.t_2) this.target;
                    // e is assigned before d is called, and d receives target's own g field.
                    backDispatcher.e = dispatcher;
                    backDispatcher.d(backDispatcher.g);
                    break;
                }
                break;
        }
    }
}
