package app.lifecycle;

import android.window.OnBackInvokedDispatcher;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer. Kind 0 runs the stored callback when the target event arrives; other kinds
 * hand the activity's {@link OnBackInvokedDispatcher} to the target on {@code ON_CREATE}.
 */
public final class LifecycleEventAdapter implements LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public final Object holder;

    public LifecycleEventAdapter(int kind, Object target, Object holder) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void f(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                // Reads the callback from the state on every matching event, so a replaced
                // callback applies without re-registering.
                if (event == ((Lifecycle.Event) this.target)) {
                    ((kotlin.jvm.functions.Function0) ((MutableState) this.holder).getValue()).invoke();
                    break;
                }
                break;
            default:
                if (event == Lifecycle.Event.ON_CREATE) {
                    // For non-zero kinds, holder must be a c.k_2 and target a androidx.activity.OnBackPressedDispatcher. Anything else
                    // fails the cast.
                    OnBackInvokedDispatcher dispatcher = app.window.BackDispatcherCompat.getOnBackInvokedDispatcher((c.k_2) this.holder);
                    androidx.activity.OnBackPressedDispatcher backDispatcher = (androidx.activity.OnBackPressedDispatcher) this.target;
                    // Store the dispatcher first, so d() runs with it already set.
                    backDispatcher.e = dispatcher;
                    backDispatcher.updateBackInvokedCallbackState(backDispatcher.g);
                    break;
                }
                break;
        }
    }
}
