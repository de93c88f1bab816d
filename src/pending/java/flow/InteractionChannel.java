/*
 * Holds one channel of WrappedCollection events and offers a suspending send and a non-suspending
 * send.
 */
package flow;

import Ed.l0_2;
import Ed.w;

import dd.z_2;

public final class InteractionChannel {
    public final l0_2 channel = w.b(0, 16, Dd.a_2.DROP_OLDEST, 1);

    public final Object send(WrappedCollection wrappedCollection, jd.c_2 continuation) {
        Object objC = this.channel.c(wrappedCollection, continuation);
        // Returns the suspension marker unchanged so that the caller suspends too; otherwise it
        // returns z_2.a.
        return objC == id.a_2.COROUTINE_SUSPENDED ? objC : z_2.a;
    }

    public final void trySend(WrappedCollection wrappedCollection) {
        // The outcome of this send is not returned to the caller.
        this.channel.f(wrappedCollection);
    }
}
