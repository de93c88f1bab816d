/*
 * A lifecycle observer on an activity that performs one of two cleanups, chosen by kind. Kind 0
 * cancels pending input events on an existing decor view when the activity stops. Every other kind
 * acts on destroy. It sets U.b to null. Unless the activity is changing configurations, it calls
 * a() on the result of g(). Finally it removes detachedCompanion from the decor view's callbacks
 * and draw listeners.
 */
package activity;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.n_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

public final class ActivityCleanupObserver implements t_2 {

    public final int kind;

    public final k_2 owner;

    public ActivityCleanupObserver(k_2 componentActivity, int i) {
        this.kind = i;
        this.owner = componentActivity;
    }

    @Override // androidx.lifecycle.t_2
    public final void f(v_2 source, n_2 event) {
        View decorView;
        switch (this.kind) {
            case 0:
                if (event == n_2.ON_STOP) {
                    Window window = this.owner.getWindow();
                    // peekDecorView returns null when no decor view has been created, so a window
                    // without one is left untouched instead of having a view built just to cancel
                    // events.
                    if (window != null && (decorView = window.peekDecorView()) != null) {
                        decorView.cancelPendingInputEvents();
                        break;
                    }
                }
                break;
            default:
                k_2 componentActivity = this.owner;
                if (event == n_2.ON_DESTROY) {
                    componentActivity.U.b = null;
                    if (!componentActivity.isChangingConfigurations()) {
                        componentActivity.g().a();
                    }
                    DetachedCompanion detachedCompanion = componentActivity.Y;
                    Activity activity = detachedCompanion.activity;
                    // Removes detachedCompanion both as a posted callback and as a draw listener
                    // on the decor view.
                    activity.getWindow().getDecorView().removeCallbacks(detachedCompanion);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(detachedCompanion);
                    break;
                }
                break;
        }
    }
}
