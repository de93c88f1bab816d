// Library copy (stays out of the build): androidx.compose.ui.focus internals (README: ui/focus)
package ui.focus;

import app.accessory.user.ScreenCallbackAdapter;
import app.devicedetails.LockActionHandler;
import Gd.i;
import L0.j_2;
import U.O_2;
import U.W_2;

import java.util.ArrayList;

/**
 * Stores the scope, dispatcher and listener given to its constructor and builds two separate O_2
 * instances per coordinator. Nothing in this class sets attached, so a new coordinator starts with
 * it false.
 */
public final class FocusCoordinator {

    public final ScreenCallbackAdapter scope;
    public final LockActionHandler dispatcher;
    public final j_2 listener;
    public final O_2 pendingAdds;
    public final O_2 pendingRemoves;
    public boolean attached;

    public FocusCoordinator(ScreenCallbackAdapter scope, LockActionHandler dispatcher, i handler, j_2 listener) {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.listener = listener;
        int ignored = W_2.a;
        this.pendingAdds = new O_2();
        this.pendingRemoves = new O_2();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }
}
