// Library copy (stays out of the build): Compose ui/foundation internals (README: app/overlay)
package app.overlay;

import Bd.A_2;

import G0.o_2;

import Zd.k_2;

import scroll.gesture.F_2;

import dd.Unit;

import ui.layout.node.d0_2;
import ui.layout.node.w;

import id.CoroutineSingletons;

import jd.ContinuationImpl;

// Node that records once it has been placed and answers bounds requests while attached
public final class PopupHost extends o_2 implements k1.a_2, w {
    public F_2 state;
    /**
     * Starts false; M sets it true on any call, and nothing here resets it.
     */
    public boolean measured;

    @Override
    public final void M(d1.u_2 it) {
        this.measured = true;
    }

    @Override
    public final boolean D0() {
        return false;
    }

    @Override
    public final Object A0(d0_2 owner, K0.c_2 node, ContinuationImpl continuation) {
        // The k_2 built from this host, owner and node is handed to LaunchWorker as its node.
        k_2 action = new k_2(this, owner, node, 6);
        Object obj = A_2.m(new LaunchWorker(this, owner, node, action, null), continuation);
        // Returns the suspended marker unchanged so the caller can suspend; any other result of
        // A_2.m is replaced by Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.a;
    }

    /**
     * Yields null unless this host's g0 and measured both hold, the given coordinates' W0().g0
     * holds, and boundsProvider returns non-null bounds; only then are the bounds passed through i
     * with the value from ownCoordinates.l(coordinates, false).d().
     */
    public static final M0.c_2 resolveBounds(PopupHost popupHost, d0_2 coordinates, K0.c_2 boundsProvider) {
        M0.c_2 bounds;
        if (popupHost.g0 && popupHost.measured) {
            d0_2 ownCoordinates = f1.f_2.w(popupHost);
            if (!coordinates.W0().g0) {
                coordinates = null;
            }
            if (coordinates != null && (bounds = (M0.c_2) boundsProvider.invoke()) != null) {
                return bounds.i(ownCoordinates.l(coordinates, false).d());
            }
        }
        return null;
    }
}
